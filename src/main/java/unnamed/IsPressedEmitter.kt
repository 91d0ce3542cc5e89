/*
 * Tracks outstanding presses in the shared list: a press is added and its release or cancel
 * removes it. After every emitted interaction, isPressed is set to whether any presses remain.
 */
package unnamed

class IsPressedEmitter<T>(
    private val isPressed: MutableValueHolder<Boolean>,
    private val list: ArrayList<Any?>
) : EmissionCollector {

    override fun emit(value: Any?, continuation: Resumable<*>?): Any {
        val interaction = value as UserInteraction
        when (interaction) {
            is PressEvent.Press -> list.add(interaction)
            is PressEvent.Release -> {
                list.remove(interaction.press)
            }

            is PressEvent.Cancel -> list.remove(interaction.press)
        }
        isPressed.value = list.isNotEmpty()
        return Unit
    }
}
