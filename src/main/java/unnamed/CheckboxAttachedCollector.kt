/*
 * Collects the flow and reports a TAP event to the checkbox model for each emitted value.
 */
package unnamed

class CheckboxAttachedCollector(private val flow: JobBoundFlow, private val listener: CheckboxModel){

    suspend fun collect() {
        flow.collect(StatefulCollector(CollectorState(), CheckboxTapEmitter(listener)))
    }

    private class CheckboxTapEmitter(private val listener: CheckboxModel) : FlowCollector<Any> {

        /**
         * A non-Boolean value fails the cast; true and false report alike.
         */
        override suspend fun emit(value: Any) {
            (value as Boolean).let { listener.report(CheckboxEventType.TAP, null) }
        }
    }
}
