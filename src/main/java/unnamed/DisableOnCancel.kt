/*
 * Implements a cancel callback that disables the owner view as soon as cancellation is reported.
 */
package unnamed

class DisableOnCancel(source: CancelSource, val owner: ViewOwner) : CancelCallback {
    override fun onCancel() {
        owner.setEnabled(false)
    }
}
