/*
 * Exposes the units of the view model's selected classified as an indexed list, reading
 * selectedClassified again on every call.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ClassifiedUnitAdapter(val presenter: ClassifiedDetailPresenter, i: Int) : AdapterBase(i) {
    override fun getCount(): Int {
        return presenter.viewModel.selectedClassified.value?.cluster?.units?.let {
            return it.count()
        } ?: 0
    }

    override fun createItemHandler(i: Int): Any {
        return ClassifiedDetailHandler.HandlerUnitRow(
            presenter.viewModel.selectedClassified.value?.transaction?.type,
            presenter.preferences,
        )
    }

    override fun getItem(i: Int): com.zenrinia.feature.classified.data.model.Unit {
        // Throws if the selection, its cluster or its units is null; getCount returns 0 in that
        // case.
        return presenter.viewModel.selectedClassified.value?.cluster?.units!![i]
    }

    fun getOwner(): ViewModel {
        return presenter.viewModel
    }
}
