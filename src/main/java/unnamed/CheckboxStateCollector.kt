/*
 * Folds each value from a flow into the checkbox model's stored state: true adds an option
 * carrying the label from the model's dependencies, false removes that option, and either way
 * loading is marked finished.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CheckboxStateCollector<T>(
    private val model: CheckboxModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        model.let {
            // update loops on compare-and-set, so this lambda may run more than once and only
            // builds a copy; a state that is not CheckboxStateData makes the cast throw.
            model.stateHolder.state
                .update { current ->
                    val stateData = current as CheckboxState.CheckboxStateData
                    stateData.copy(
                        options = model.dependencies.let { dependencies ->
                            CheckboxState.CheckboxStateData.CheckboxOption(
                                data = null,
                                label = dependencies.label,
                            ).let { option ->
                                stateData.options.let { options ->
                                    if (value as Boolean)
                                        SetOps.plus(options, option)
                                    else
                                        SetOps.minus(options, option)
                                }
                            }
                        },
                        isLoading = false
                    )
                }
        }
    }
}
