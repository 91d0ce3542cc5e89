/*
 * Stores a nullable string list in a Bundle as a string array. Parsing turns one string into a
 * one-element list, citeCollection appends parsed values to an earlier list, and serialising
 * URI-encodes each element.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

class StringListNavType(isNullableAllowed: Boolean) :
    ConfigurableItemBase<List<String?>?>(isNullableAllowed) {

    override val name: String
        get() = "List<String>"

    override val defValue: List<String?>?
        get() = emptyList()

    override fun put(
        data: Bundle,
        key: String,
        value: List<String?>?,
    ) {
        // A null list is written as a null string, so the key exists but get still returns null
        // for it.
        if (value != null) {
            data.putStringArray(key, value.toTypedArray())
        } else {
            data.putString(key, null)
        }
    }

    /**
     * Returns null when the key is missing or holds a null value; otherwise it reads the stored
     * array back as a list.
     */
    override fun get(data: Bundle, key: String): List<String?>? =
        if (BundleChecks.hasKey(data, key, key) && !data.isNullValue(key)) {
            data
                    .requireStringArray(key)
                    .toList()
        } else {
            null
        }

    override fun parseValue(value: String): List<String?> = listOf(value)

    override fun serializeAsValue(value: List<String?>?): List<String?> =
        value?.map { Uri.encode(it, null) } ?: emptyList()

    /**
     * With a previous list [a] and value b this gives [a, b]; with a null previous list it gives
     * [b].
     */
    override fun citeCollection(
        previousValue: List<String?>?,
        value: String,
    ): List<String?> = previousValue?.plus(listOf(value)) ?: listOf(value)
}
