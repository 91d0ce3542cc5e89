/*
 * Matches a JSON value against an optional inclusive numeric range and serializes the bounds under
 * at_least and at_most.
 */
package unnamed

import com.urbanairship.json.JsonValue
import com.urbanairship.json.jsonMapOf
import java.util.Objects

class NumberRangeCondition constructor(
    private val minValue: Double?,
    private val maxValue: Double?
) : JsonValuePredicate() {
    override fun matches(value: JsonValue, ignoreCase: Boolean): Boolean {
        val minValue = minValue
        val maxValue = maxValue
        // With neither bound set, every value matches, including values that are not numbers.
        if (minValue == null && maxValue == null) {
            return true
        }
        if (!value.isNumber) {
            return false
        }
        // Bounds are inclusive: with min 1.0 and max 5.0, the values 1.0 and 5.0 pass, while 0.5
        // and 5.5 fail.
        if (minValue != null && value.getDouble(0.0) < minValue.toDouble()) {
            return false
        }
        if (maxValue != null && value.getDouble(0.0) > maxValue.toDouble()) {
            return false
        }
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as NumberRangeCondition
        // Bounds are compared by their double values, and a null bound equals only another null
        // bound.
        return (if (minValue == null) that.minValue == null else that.minValue != null && minValue.toDouble() == that.minValue.toDouble())
                && (if (maxValue == null) that.maxValue == null else that.maxValue != null && maxValue.toDouble() == that.maxValue.toDouble())
    }

    override fun hashCode(): Int {
        return Objects.hash(minValue, maxValue)
    }

    override fun toJsonValue(): JsonValue {
        return JsonValue.wrap(
            jsonMapOf(
                Pair("at_least", minValue),
                Pair("at_most", maxValue)
            )
        )
    }
}
