/*
 * Stores long array settings in an Android Bundle and parses them from strings. Each string yields
 * one element, and repeated values append to the earlier array.
 */
package unnamed

import android.os.Bundle

class LongArrayBundleType(
    allowNullable: Boolean
) : ConfigurableItemBase<LongArray>(allowNullable) {

    override fun provideDefault(): LongArray = longArrayOf()

    override fun parseValue(value: String): LongArray = parseLongArray(value)

    /**
     * For example, previous [1] and value "2" give [1, 2], while no previous gives just [2].
     */
    override fun parseWithPrevious(previous: LongArray?, value: String): LongArray =
        previous?.plus(parseLongArray(value)) ?: parseLongArray(value)

    override fun get(bundle: Bundle, key: String): LongArray? {
        // A key holding a null value reads back as null, and a present key whose array is null
        // goes to missingKeyError.
        if (hasKey(bundle, key, key) && !isNullValue(bundle, key)) {
            return bundle.getLongArray(key) ?: missingKeyError(key)
        }
        return null
    }

    override fun put(bundle: Bundle, key: String, value: LongArray?) {
        if (value != null) {
            bundle.putLongArray(key, value)
            return
        }
        // Null is written as a null string entry so the key stays present.
        bundle.putString(key, null)
    }

    override fun describeOptions(listing: LongArray?): List<String> =
        listing?.toList()?.map { it.toString() } ?: listOf()

    override val shape: String
        get() = "long[]"

    companion object {
        /**
         * Parses through the long type and wraps the single number, so "5" gives [5].
         */
        @JvmStatic
        fun parseLongArray(value: String): LongArray =
            longArrayOf((ItemTypes.LongType.parseValue(value) as Number).toLong())
    }
}
