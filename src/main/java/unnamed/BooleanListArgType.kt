/*
 * Argument type that stores a list of booleans in a Bundle as a boolean array. Parsing turns one
 * string into a single-element list and appends it to an earlier list when one is supplied. A null
 * list is written as a null string, and get returns null for that stored null.
 */
package unnamed

import android.os.Bundle

class BooleanListArgType(isNullableAllowed: Boolean) : ConfigurableItemBase(isNullableAllowed) {
    override val description: String
        get() = "List<Boolean>"

    override fun get(bundle: Bundle, str: String): Any? {
        // A missing key, or a key whose stored value is null as written by put, yields null.
        if (!ResizeBundleUtil.containsBundleKey(bundle, str, str) ||
            BundleAccessor2.isNullValue(bundle, str)
        ) {
            return null
        }
        val booleanArray = bundle.getBooleanArray(str)
            ?: MissingArgumentErrors.raise(str).let { throw NullPointerException() }
        return ArrayUtils.toList(booleanArray)
    }

    override fun parseWithPrevious(other: Any?, str: String): Any? {
        val validOther: List<Boolean>? = other as List<Boolean>?
        return if (validOther != null) {
            // Repeated values accumulate: a previous [true] plus another string gives [true]
            // followed by that string's parsed value.
            CollectionUtils2.plus(validOther, parseSingle(str))
        } else {
            parseSingle(str)
        }
    }

    override fun parseValue(str: String): Any {
        return parseSingle(str)
    }

    override fun put(bundle: Bundle, str: String, other: Any?) {
        val validOther = other as List<Boolean>?
        if (validOther != null) {
            bundle.putBooleanArray(str, CollectionUtils2.toBooleanArray(validOther))
        } else {
            bundle.putString(str, null)
        }
    }

    override fun emptyCollection(): Any {
        return emptyList<Boolean>()
    }

    private fun parseSingle(value: String): List<Boolean> {
        return listOf(NavArgTypes.BOOL.parseValue(value))
    }

    override fun serializeAsValues(other: Any?): List<String> {
        val validOther = other as List<Boolean>?
        return validOther?.let {
            // Each element becomes its toString form, so [true, false] gives ["true", "false"];
            // null gives an empty list.
            it.map { it.toString() }
        } ?: emptyList()
    }
}
