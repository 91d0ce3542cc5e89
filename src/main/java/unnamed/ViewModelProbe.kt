/*
 * Acts as a function that returns the state's content value, or null while no item is active.
 */
package unnamed

class ViewModelProbe internal constructor(private val viewModel: ViewModelHolder)
    : () -> Any? {

    override fun invoke(): Any? {
        val v = viewModel
        if (v.activeItem.value == null)
            return null
        return v.state.content.value
    }
}
