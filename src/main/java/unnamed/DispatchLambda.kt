/*
 * Invokes one of two bodies by caseIndex, casting first, second and the argument to the types that
 * body expects.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * Two one-argument lambdas sharing one class; [caseIndex] selects which one runs.
 */
class DispatchLambda(@JvmField val caseIndex: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = second as MutableState<Boolean>
                // Case 0 ignores p1, only ever sets the state to false, and returns false whether
                // or not the condition holds.
                if (!(first as StateCondition).isSatisfied()) {
                    state.value = false
                }
                return false
            }
            else -> {
                // Every caseIndex other than 0 runs here; a wrong type for p1, first or second
                // throws ClassCastException.
                val firstName = first as String
                val secondName = second as String
                val builder = p1 as EntryBuilder
                val primary = Qualifiers.PRIMARY
                builder.addEntry(firstName, primary)
                val secondary = Qualifiers.SECONDARY
                builder.addEntry(secondName, primary, primary, secondary, secondary)
                builder.setResult(firstName, secondary)
                return Unit
            }
        }
    }

}
