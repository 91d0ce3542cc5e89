/*
 * Action handler that ignores every event it receives.
 */
package unnamed

internal val EmptyActionHandler: (ActionEvent) -> Unit =
    { _ ->
    }
