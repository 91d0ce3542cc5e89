/*
 * Watches a form's state flow until the form's display can be reported once. The suspendable body
 * collects the state, and its collector sends a form-displayed event and marks the state as
 * reported the first time any input is shown, then cancels the collecting scope to end the watch.
 * Entry goes through invoke, which builds a fresh instance holding the scope and runs
 * invokeSuspend. The label records whether collection has started, so a resume after suspension
 * only rethrows a failure.
 */
package unnamed

import android.view.View
import com.urbanairship.UALog

@CoroutineDebugInfo(c = "com.urbanairship.android.layout.model.BaseFormController\$initParentForm\$2", f = "BaseFormController.kt", l = [141], m = "invokeSuspend", v = 1)
class InitParentFormCoroutine(
    val callback: ViewNodeBase<View, FormResult>,
    completion: Continuation2<Any?>?,
) : SuspendLambda(2, completion), Function22<Any?, Any?, Any?> {
    var label: Int = 0

    var scope: CoroutineScope? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation2<*>) as InitParentFormCoroutine).invokeSuspend(Unit2)
    }

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit2> {
        return InitParentFormCoroutine(callback, completion as Continuation2<Any?>?).apply {
            scope = value as CoroutineScope?
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val stateFlow = callback.formState.stateFlow
                val collector = FormDisplayCollector(callback, scope!!)
                // The scope has already been handed to the collector, so the field is cleared
                // before suspending.
                this.scope = null
                label = 1
                if (stateFlow.upstream.collect(collector, this) == suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Collecting the state flow never ends normally.
        ThrowHelpers.throwUnreachable()

        return null
    }

    class FormDisplayCollector<T>(
        val callback: ViewNodeBase<T, FormResult>,
        val scope: CoroutineScope,
    ) : FlowCollector<Any?> {
        override fun emit(value: Any?, completion: Continuation2<in Unit2>): Any? {
            val state = value as CheckboxState.Data

            // A state already marked as reported produces no event.
            if (state.isDisplayReported) {
                return Unit2
            }

            if (state.displayedInputs.isNotEmpty()) {
                val data = state.identity()

                val view = callback
                val latestData = ReportingEvent.FormDisplayed(
                    ReportingEvent.FormDisplayInfo(data.identifier, data.formType, data.responseType),
                    LayoutDataFactory.create(view.layoutProperties, data, null, null, 6)
                )

                view.environment.eventHandler.onEvent(latestData)

                val stateFlow = view.formState.mutableState.flow
                // Retries the read, copy and swap until no other writer changed the value in
                // between, so a concurrent change never makes the update get lost.
                do {
                    val current = stateFlow.getValue()
                    val currentState = current as CheckboxState.Data
                } while (!stateFlow.compareAndSet(current, CheckboxState.Data.copy(currentState, null, null, false, null, 1791)))
                val cancellation = CancellationFactory.create(
                    "Successfully reported form display.",
                    null
                )
                // Cancelling the scope stops the collection that delivered this value, ending the
                // watch after one report.
                ChannelUtil.cancel(scope, cancellation)
            } else {
                UALog.v("Skipped form display reporting! No inputs are currently displayed.")
            }
            return Unit2
        }
    }
}
