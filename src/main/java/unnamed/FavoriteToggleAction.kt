/*
 * Takes a Boolean and sends the selected IDs with its negation to the label provider.
 */
package unnamed

internal class FavoriteToggleAction(private val viewModel: SecondLayerPresenter,
                           private val selectedIds: List<String>) : Lambda(1), Transformer2 {

    override fun transform(o: Any): Unit {
        viewModel.labelProvider.update(selectedIds, !(o as Boolean))
    }
}
