package unnamed

import com.urbanairship.json.JsonMatcher
import com.urbanairship.json.JsonValue
import com.urbanairship.json.jsonMapOf
import java.util.Objects

/**
 * Array contains predicate.
 */
class ArrayContainsPredicate
/**
 * Default constructor.
 *
 * @param matcher JsonMatcher for the array value.
 * @param index The optional index.
 */
(
        /**
         * Gets the array contains matcher.
         *
         * @return The array contains matcher.
         */
        @JvmField val matcher: JsonMatcher,
        /**
         * Gets the optional array index.
         *
         * @return The optional array index.
         */
        @JvmField val index: Int?) : JsonValuePredicate() {


    // Non-arrays never match, whatever the matcher.
    override fun matches(value: JsonValue, ignoreVersion: Boolean): Boolean {
        // Array
        if (value.isJsonList) {
            val list = value.optList()
            // Single index
            if (index != null) {
                // An index out of range, including a negative one, is a non-match rather than an
                // error.
                if (index >= 0 && index < list.size()) {
                    return matcher.apply(list.get(index));
                }
            } else {
                // All
                for (child in list) {
                    if (matcher.apply(child)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // A null index is written as well, so the serialized form always carries both keys.
    public override fun toJsonValue(): JsonValue {
        return JsonValue.wrap(jsonMapOf(
                "array_contains" to matcher,
                "index" to index))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }

        // Exact class comparison keeps subclasses from being equal to this class.
        if (other == null || ArrayContainsPredicate::class != other::class) {
            return false;
        }

        val that = other as ArrayContainsPredicate?
        return this.index == that!!.index && this.matcher == that.matcher;
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals so equal predicates hash equally.
        return Objects.hash(index, matcher);
    }

}
