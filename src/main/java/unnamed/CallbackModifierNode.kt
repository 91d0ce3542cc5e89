/*
 * A modifier node that hands every onEvent call to callback, which must be assigned before the
 * first event.
 */
package unnamed

class CallbackModifierNode() : ModifierNodeImpl(),
    EventListener {
    lateinit var callback: (CalculationParams) -> Unit


    override fun onEvent(params: CalculationParams) {
        callback(params)
    }
}
