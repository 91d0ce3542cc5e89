/*
 * Implements reflection's GenericArrayType around a stored component type. The name is zjg.d's
 * rendering of the component followed by "[]". Equality and hashing depend only on the component
 * type, and toString returns the name.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(val componentType: Type) : GenericArrayType, Type {
    override fun getGenericComponentType(): Type {
        return componentType
    }

    override fun getTypeName(): String {
        return zjg.d(componentType) + "[]"
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        var result = false

        // Equality holds against any GenericArrayType with an equal component type, not only
        // against this class.
        if (other is GenericArrayType) {
            val type = other.genericComponentType

            if (componentType == type) {
                result = true
            }
        }

        return result
    }

    override fun toString(): String {
        return getTypeName()
    }
}
