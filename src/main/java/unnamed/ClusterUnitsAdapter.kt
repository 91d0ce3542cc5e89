/*
 * Serves rows from the standard units of the current classified's cluster; each row gets the
 * transaction type and the host listener.
 */
package unnamed

class ClusterUnitsAdapter(
    val viewModel: ClusterUnitsHost,
    i: Int
) : ItemProvider(i) {

    override fun itemArgs(i: Int): Any {
        val args = ClusterUnitRow.Args(
            viewModel.viewModel.classified.value?.transaction?.type, viewModel.listener
        )
        return args
    }

    override fun itemAt(i: Int): Any {
        // The !! throws if the classified, cluster or unit list is null.
        return viewModel.viewModel.classified.value?.cluster?.standardUnits!![i]
    }

    override fun count(): Int {
        return viewModel.viewModel.classified.value?.cluster?.standardUnits?.size ?: 0
    }
}
