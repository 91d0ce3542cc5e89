/*
 * A modifier node whose bindState does nothing for any scope.
 */
package unnamed

internal class NoOpDrawNode : ModifierNodeImpl(), ViewHolderCallbacks {
    override fun bindState(scope: ActionScope) = Unit
}
