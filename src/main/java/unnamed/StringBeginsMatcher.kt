/*
 * Matches when the checked value's j() string begins with the stored value's j() string, with case
 * optionally ignored. It serialises itself as a map under string_begins.
 */
package unnamed

import com.urbanairship.json.JsonValue
import com.urbanairship.json.jsonMapOf

public class StringBeginsMatcher(val value: JsonValue) : q2h() {
    public override fun a(value: JsonValue, ignoreCase: Boolean): Boolean {
        // A null j() result on either side makes the match false.
        return value.j()?.startsWith(this.value.j() ?: return false, ignoreCase) ?: return false
    }

    /**
     * Equality and hashCode depend only on the stored value, and equality holds only between
     * instances of exactly this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StringBeginsMatcher

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toJsonValue(): JsonValue {
        return JsonValue.h(
            jsonMapOf(
                Pair("string_begins", value),
            )
        )
    }
}
