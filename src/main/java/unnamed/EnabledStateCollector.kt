/*
 * Copies each emitted form state's enabled flag onto the button view, when one exists.
 */
package unnamed

class EnabledStateCollector(@JvmField val model: BaseToggleLayoutModel<*, *>) : FlowSink<FormState.Data> {

    override suspend fun emit(value: FormState.Data) {
        model.buttonView?.setEnabled(value.isEnabled)
    }
}
