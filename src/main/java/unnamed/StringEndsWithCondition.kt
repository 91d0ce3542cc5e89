package unnamed

import com.urbanairship.json.JsonValue

/**
 * Predicate that returns `true` if the `value` ends with the specified value. This can only be used with a string value.
 */
public class StringEndsWithCondition(val endPart: JsonValue) : q2h() {

    override fun a(value: JsonValue, ignoreCase: Boolean): Boolean {
        // If j() gives null on either side, the result is false. "photo.jpg" matches ".JPG" only
        // when ignoreCase is true.
        val valueString = value.j()
        val endPartString = endPart.j()

        return valueString != null && endPartString != null && valueString.endsWith(endPartString, ignoreCase)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, so subclass instances never compare equal. hashCode
        // uses the same endPart.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as StringEndsWithCondition
        return endPart == that.endPart
    }

    override fun hashCode(): Int {
        return endPart.hashCode()
    }

    override fun toJsonValue(): JsonValue {
        // Written under the "string_ends" key.
        val map = com.urbanairship.json.a.c("string_ends" to endPart)
        return JsonValue.b_4.h(map)
    }
}
