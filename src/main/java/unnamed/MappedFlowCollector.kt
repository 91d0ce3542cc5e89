/*
 * Casts each value to SubmitForm and emits it paired with the controller's form result, read at
 * emit time.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector<T>(val downstream: FlowCollector<Pair<LayoutEvent.SubmitForm, Pair<ReportEvent.FormResult, FormData>?>>, val controller: FormController<*, *>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val value = value as LayoutEvent.SubmitForm
    downstream.emit(value to controller.formState.currentResult())
  }
}
