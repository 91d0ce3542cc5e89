/*
 * A suspending callback that reports each focus change to the model, keyed by the base identifier
 * of the model's view info.
 */
package unnamed

internal class TextInputModelViewCreated(private val textInputModel: TextInputModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(hasFocus: Boolean) {
        textInputModel.model.updateFocus((textInputModel.viewInfo as TextInputInfo).base.identifier, hasFocus)
    }
}
