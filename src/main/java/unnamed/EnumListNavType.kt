/*
 * Navigation argument type for lists of an enum, delegating single-value parsing to an EnumNavType
 * built from the given class. Values are read from and written to a Bundle as serializable lists,
 * and equality follows the wrapped enum type.
 */
package unnamed

import android.os.Bundle

class EnumListNavType<D : Enum<*>>(
    type: Class<D>
) : ConfigurableItemBase(true) {
    val enumType = EnumNavType(type)

    override fun get(bundle: Bundle, key: String): Any? {
        val objectValue = bundle.get(key)
        return if (objectValue is List<*>) objectValue else null
    }

    override fun name(): String {
        return "List<" + this.enumType.enumClass.name + "}>"
    }

    /**
     * Appends the value parsed from key to any existing list, so repeated calls accumulate; a null
     * value starts a one-element list.
     */
    override fun parse(value: Any?, key: String): Any? {
        val list = value as List<*>?
        val type = this.enumType
        if (list != null) {
            return list + listOf(type.parseValue(key))
        } else {
            return listOf(type.parseValue(key))
        }

    }

    override fun fromString(key: String): Any? {
        return listOf(this.enumType.parseValue(key))
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        val list = value as List<*>?
        bundle.putSerializable(key, list?.let { ArrayList(it) })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is EnumListNavType<*>) {
            return false
        }
        val otherType = other.enumType
        val type = this.enumType
        return type == otherType
    }

    override fun provideDefault(): Any {
        return emptyList<Any>()
    }

    override fun describeOptions(value: Any?): List<String> {
        @Suppress("UNCHECKED_CAST")
        val iterable = value as List<D>? ?: return emptyList()
        return iterable.map { it.toString() }
    }

    override fun hashCode(): Int {
        return this.enumType.serializableClass.hashCode()
    }
}
