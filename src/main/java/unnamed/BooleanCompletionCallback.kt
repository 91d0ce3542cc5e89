/*
 * Adapts a success/failure listener into boolean results, passing false to the failure completer
 * on failure and true to the success completer on success.
 */
package unnamed

internal class BooleanCompletionCallback(
    private val failureCompleter: Transformer2<Boolean, *>,
    private val successCompleter: Transformer2<Boolean, *>
) : ContentSource2.Listener {
    override fun onFailure() {
        failureCompleter.transform(false)
    }

    override fun onSuccess() {
        successCompleter.transform(true)
    }
}
