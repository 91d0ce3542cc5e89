/*
 * Wraps a type descriptor as a key that is equal and hashed by that descriptor and printed as its
 * Java class name.
 */
package unnamed

@PublishedApi
internal class TypeKey(val type: TypeDescriptor<out KeyTarget>) {

    override fun equals(other: Any?): Boolean = other is TypeKey && type == other.type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = JavaClassMapping.getJavaClass(type).name
}
