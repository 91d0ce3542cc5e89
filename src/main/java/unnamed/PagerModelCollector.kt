/*
 * Watches a pager's checkbox state and stops its pending work. The state flow's values are mapped
 * to their isChecked flag by MappedFlow, wrapped by FlowOperators, passed through a
 * FilteringCollector, and finally handled by PagerStopCollector. collectStops suspends for as long
 * as that collection runs.
 */
package unnamed

import com.urbanairship.UALog

class PagerModelCollector(private val pagerModel: PagerModel) {
    suspend fun collectStops() {
        FlowOperators.wrap(MappedFlow(pagerModel.holder.stateHolder)).collect(FilteringCollector(PagerStopCollector(pagerModel)))
    }

    class PagerStopCollector(private val pagerModel: PagerModel) : FlowCollector<Boolean> {
        /**
         * The emitted flag itself is not read; each emission that gets through the filter triggers
         * the stop logic.
         */
        override suspend fun emit(value: Boolean) {
            // Once the model is marked stopped, further emissions do nothing; this method never
            // sets that flag itself.
            if (!pagerModel.stopped) {
                UALog.v(message = PagerLogMessage(2))
                if (pagerModel.pendingStop != null) {
                    pagerModel.pendingStop!!.stop()
                }
                // Every queued stop in pendingStops is stopped as well, after the single
                // pendingStop.
                val iterator2 = pagerModel.pendingStops.iterator()
                while (iterator2.hasNext()) {
                    iterator2.next().stop()
                }
            }
        }
    }

    class MappedFlow(private val stateHolder: StateFlowHolder) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            stateHolder.flow.collect(MappedCollector(collector))
        }

        /**
         * Only the isChecked result of each state value is sent downstream.
         */
        class MappedCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<CheckboxState.Value> {
            override suspend fun emit(value: CheckboxState.Value) {
                downstream.emit(value.isChecked())
            }
        }
    }

}
