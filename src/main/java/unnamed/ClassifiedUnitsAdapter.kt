/*
 * Supplies rows for the units of the view model's selected classified entry, building each row
 * handler from that entry's transaction type and the owner's list view model.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ClassifiedUnitsAdapter(
    val owner: ClassifiedDetailHandler,
    layoutId: Int
): AdapterBase(layoutId) {

    override fun getCount(): Int {
        return owner.viewModel.selectedClassified.value
            ?.cluster?.units
            ?.size ?: 0
    }

    fun getViewModel(): ViewModel {
        return owner.viewModel
    }

    override fun createItemHandler(position: Int): Any {
        val transactionType = owner.viewModel.selectedClassified.value?.transaction?.type
        return ClassifiedDetailHandler.HandlerUnitRow(transactionType, owner.listViewModel)
    }

    /**
     * The non-null assertions throw if the selected entry, its cluster or its units are null;
     * getCount returns 0 in that case, so no positions should be requested.
     */
    override fun getItem(position: Int): Any {
        return owner.viewModel.selectedClassified.value!!
            .cluster!!
            .units!![position]
    }
}
