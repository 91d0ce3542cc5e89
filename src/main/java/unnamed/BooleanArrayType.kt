/*
 * Stores boolean arrays in a Bundle and builds them from text. get yields null when the key is
 * absent or BundleValues.isNull reports a null entry, which is how put records a null value;
 * otherwise a null read is handed to MissingValues.fail. parse and append each turn one string
 * into a one-element array through the boolean type's parser.
 */
package unnamed

import android.os.Bundle
import java.util.Arrays

internal class BooleanArrayType(isNullable: Boolean) : ConfigurableItemBase<BooleanArray>(isNullable) {


    override fun get(bundle: Bundle, key: String): BooleanArray? {
        return when {
            !ResizeBundleUtil.containsBundleKey(bundle, key, key) -> {
                null
            }
            BundleValues.isNull(bundle, key) -> {
                null
            }
            else -> {
                val typedValue = bundle.getBooleanArray(key)
                typedValue ?: MissingValues.fail(key)
            }
        }
    }

    override fun typeName(): String {
        return "boolean[]"
    }

    override fun put(bundle: Bundle, key: String, value: BooleanArray?) {
        if (value != null) {
            bundle.putBooleanArray(key, value)
        } else {
            // A null value is kept as a present key holding a null String.
            bundle.putString(key, null)
        }
    }

    override fun provideDefault(): BooleanArray {
        return BooleanArray(0)
    }

    override fun parse(value: String): BooleanArray {
        return parseBooleanArray(value)
    }

    override fun append(value: BooleanArray?, newValue: String): BooleanArray {
        val parsedValue = parseBooleanArray(newValue)
        return when {
            value != null -> {
                val length = value.size
                // Example: [true, false] plus "true" is copied to size 3 and the parsed element
                // goes to index 2, giving [true, false, true].
                val result = Arrays.copyOf(value, length + 1)
                System.arraycopy(parsedValue, 0, result, length, 1)
                result
            }
            else -> {
                parsedValue
            }
        }
    }

    override fun describeOptions(options: BooleanArray?): List<String> {
        return options?.toList()?.map { it.toString() } ?: emptyList()
    }

    companion object {
        fun parseBooleanArray(value: String): BooleanArray {
            return booleanArrayOf(ValueType.booleanType.parse(value) as Boolean)
        }
    }
}
