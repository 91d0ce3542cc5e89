/*
 * Collects display states and sets or clears the horizontal-scroll-disabled flag in the owner's
 * checkbox state. Each emitted value is cast to DisplayState and checked against the rules in list
 * order. The first rule that matches decides the change: a HORIZONTAL direction sets the flag, and
 * no match or a null direction clears it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

public class ActionRuleCollector<T>(private val rules: List<DirectionRule>, private val owner: StateOwner) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a DisplayState throws ClassCastException here.
        val displayState = value as DisplayState
        val internalState: StateController = owner.stateController
        // The first rule without a predicate or whose predicate matches the state wins
        val rule: DirectionRule? = rules.firstOrNull { candidate: DirectionRule ->
            val predicate = candidate.predicate
            predicate?.apply(displayState) ?: true
        }
        // Both "no matching rule" and "rule with null direction" land in the null branch. Any
        // direction other than HORIZONTAL leaves the state untouched.
        when (rule?.direction) {
            null -> {
                // The flag is cleared only when it is currently true, so no update is written when
                // it is already false. This cast assumes the current state is
                // CheckboxState.Values.
                if ((internalState.state.value as CheckboxState.Values).isHorizontalScrollDisabled) {
                    internalState.mutableState.update { state: CheckboxState ->
                        val mutable: CheckboxState.Values = state as CheckboxState.Values
                        mutable.copy(isHorizontalScrollDisabled = false)
                    }
                }
            }
            DirectionRule.Direction.HORIZONTAL -> internalState.mutableState.update { state: CheckboxState ->
                val mutable: CheckboxState.Values = state as CheckboxState.Values
                mutable.copy(isHorizontalScrollDisabled = true)
            }
        }
    }

}
