/*
 * Bundle value type for nullable float arrays. It reads and writes arrays in a Bundle and stores
 * null as a null string entry. It parses one element per string and grows an array one element at
 * a time in appendValue. Each element is serialized with Float.toString.
 */
package unnamed

import android.os.Bundle

class FloatArrayBundleType(nullableAllowed: Boolean) :
    ConfigurableItemBase<FloatArray?>(nullableAllowed) {
    override val name = "float[]"

    override fun provideDefault(): FloatArray {
        return FloatArray(0)
    }

    override fun serializeValue(value: FloatArray?): List<String> {
        // A null array serializes to an empty list, and [1.5, 2.0] gives ["1.5", "2.0"].
        return if (value != null) value.asIterable<Float>().map<Float, String>() { java.lang.Float.toString(it) } else emptyList()
    }

    override fun parseValue(value: String): FloatArray? {
        // Each string gives a one-element array, and a malformed number throws
        // NumberFormatException.
        return floatArrayOf(value.toFloat())
    }

    override fun appendValue(currentValue: FloatArray?, value: String): FloatArray? {
        return if (currentValue != null) {
            val toAdd: FloatArray = floatArrayOf(java.lang.Float.parseFloat(value))
            val index: Int = currentValue.size
            // copyOf pads the new last slot with 0, which arraycopy then overwrites with the
            // parsed value; for example, [1.0] plus "2" gives [1.0, 2.0].
            val result: FloatArray = currentValue.copyOf(index + 1)
            System.arraycopy(toAdd, 0, result, index, toAdd.size)
            result
        } else floatArrayOf(java.lang.Float.parseFloat(value))
    }

    override fun get(bundle: Bundle, key: String): FloatArray? {
        // Gives null when the key is absent or isNullValue reports it, and calls throwMissingKey
        // if getFloatArray still yields null.
        return if (bundle.containsBundleKey(key, key) && !bundle.isNullValue(key)) bundle.getFloatArray(key) ?: throwMissingKey(key) else null
    }

    override fun put(bundle: Bundle, key: String, value: FloatArray?) {
        if (value != null) {
            bundle.putFloatArray(key, value)
        } else {
            // Keeps the key present with a null value, which the check in get then reads back as
            // null.
            bundle.putString(key, null)
        }
    }
}
