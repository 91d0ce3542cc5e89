/*
 * Defaults make an item enabled but neither dismissible nor selectable; bindState has no default.
 */
package unnamed

internal interface ViewHolderCallbacks : BaseCallbacks {
	fun isDismissible(): Boolean = false
	fun isEnabled(): Boolean = true
	fun bindState(state: ActionScope)

	fun isSelectable(): Boolean = false
}
