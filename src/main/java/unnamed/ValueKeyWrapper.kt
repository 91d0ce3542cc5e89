/*
 * An always-false condition that equals any object that is both a Condition2 and a ProviderSource2
 * with an equal value, and hashes by that value.
 */
package unnamed

class FalseCondition : ConditionalSet.Condition2, ProviderSource2 {
    override fun test(): Boolean = false
    override fun value(): Result2<*> = ConditionFunctions.FalseReference
    override fun equals(other: Any?): Boolean = other is ConditionalSet.Condition2 && other is ProviderSource2 && value() == other.value()
    override fun hashCode(): Int = value().hashCode()
}
