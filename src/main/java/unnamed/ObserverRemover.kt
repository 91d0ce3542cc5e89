/*
 * Used as a completion or cancellation handler: whatever the cause, including null, it removes
 * observer from the owner's text-field observer set.
 */
package unnamed

class ObserverRemover(
    val owner: ObserverOwner,
    val observer: TextFieldStateHolder.Observer
) : Transformer2<Throwable?, Unit> {
    override fun transform(cause: Throwable?) {
        val textFieldState = owner.textFieldState
        textFieldState.observers.remove(observer)
    }
}
