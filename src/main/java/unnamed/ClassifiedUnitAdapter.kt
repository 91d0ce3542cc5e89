package unnamed

class ClassifiedUnitAdapter(val presenter: ClassifiedDetailPresenter, i: Int) : AdapterBase(i) {
    override fun getItemCount(): Int {
        // Zero when the classified, cluster or units list is null.
        return presenter.viewModel.classified.value?.cluster?.units?.let {
            return it.count()
        } ?: 0
    }

    /**
     * The index is ignored; every call builds a new row from the current transaction type.
     */
    override fun getTransactionHeader(i: Int): Any? {
        return ClassifiedDetailHandler.HandlerUnitRow(
            presenter.viewModel.classified.value?.transaction?.type,
            presenter.preferences,
        )
    }

    override fun getUnit(i: Int): com.zenrinia.feature.classified.data.model.Unit? {
        // Throws when units is null or the index is out of range; callers must stay below
        // getItemCount.
        return presenter.viewModel.classified.value?.cluster?.units!![i]
    }

    override fun getOwner(): ViewModelBase {
        return presenter.viewModel
    }
}
