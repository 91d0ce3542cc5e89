/*
 * Collects controller events, filtered to SubmitForm and paired with form results, through k76.b
 * into a FormStateCollector.
 */
package unnamed

import android.view.View

class FormInitCoroutine(
  private val controller: FormController<View, FormInput>
) {
  suspend fun run() {
    k76.b(MappedFlow(FilteredFlow(controller.environment.eventStream), controller))
        .collect(FormStateCollector(controller))
  }
}
