/*
 * Forwards the stored page index and user-action flag to the model's listener, if one is set.
 */
package unnamed

class PagerPageSelectedContinuation(
    private val model: PagerModel,
    private val index: Int,
    private val userAction: Boolean,
) {
    operator fun invoke() {
        model.listener?.onPageSelected(index, userAction)
    }
}
