/*
 * Holds an identifiable automated action with value-style equality. Two instances are equal only
 * when the identifier, the Duration delay, the outcome list and the reporting metadata all match.
 */
package unnamed

import com.urbanairship.json.JsonValue
import kotlin.time.Duration

/**
 * An automated action.
 *
 * @property identifier The action's identifier.
 * @property delay The action's delay.
 * @property outcomes The action's outcomes.
 * @property reportingMetadata Optional reporting metadata.
 */
public class AutomatedAction(

    override val identifier: String,
    public val delay: Duration,
    public val outcomes: List<ActionOutcome>,
    public val reportingMetadata: JsonValue?

) : Identifiable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutomatedAction) return false
        // Outcomes are compared as lists, so the same outcomes in a different order make the
        // actions unequal.
        return identifier == other.identifier &&
            delay == other.delay &&
            outcomes == other.outcomes &&
            reportingMetadata == other.reportingMetadata
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + delay.hashCode()
        result = 31 * result + outcomes.hashCode()
        // Null reporting metadata contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (reportingMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AutomatedAction(identifier=$identifier, delay=$delay, outcomes=$outcomes, " +
            "reportingMetadata=$reportingMetadata)"
    }
}
