/*
 * Builds a suspend action that collapses the manager's current text selection.
 */
package unnamed

internal fun CollapseSelectionAction(manager: TextFieldSelectionManager): suspend () -> Unit =
    {
        manager.collapseSelection()
    }
