package unnamed

import com.urbanairship.json.JsonValue

/**
 * A predicate that is tested against a JsonValue.
 */
public abstract class JsonValuePredicate() : Predicate<JsonConvertible>, JsonConvertible {

    /**
     * Checks if the given JsonValue matches this predicate.
     *
     * @param value The value to test
     * @return `true` if the object matches, otherwise `false`.
     */
    public abstract fun matches(value: JsonValue, ignoreCase: Boolean): Boolean

    final override fun apply(t: JsonConvertible): Boolean {
        // A null JSON conversion is matched as JsonValue.NULL, and case is never ignored here.
        return matches(t.toJsonValue() ?: JsonValue.NULL, false)
    }

    final override fun toString(): String {
        // The string form is the JSON representation of the predicate.
        return toJsonValue().r(false)
    }
}
