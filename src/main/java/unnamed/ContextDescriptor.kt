/*
 * Wraps a generated serial descriptor together with a class. The serial name is the original's
 * name followed by the qualified class name in angle brackets; for example, Foo and a.B give
 * Foo<a.B>. Kind, element count and element lookups forward to the original, while nullability and
 * inlining are always false. Equality needs both the same original and the same class, and the
 * hash mixes the class hash with the built name.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class ContextDescriptor(
    val original: GeneratedSerialDescriptor,
    val kClass: TypeDescriptor<*>
) : SerialDescriptor {
    override val serialName: String =
        StringBuilder(original.serialName).append('<').append(kClass.getQualifiedName()).append('>').toString()
    override val isNullable: Boolean
        get() = false
    override val kind: DescriptorKind
        get() = original.kind
    override val isInline: Boolean
        get() = false
    override val elementsCount: Int
        get() = original.elementsCount
    override val annotations: List<Annotation>
        get() = original.classAnnotations

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementName(index: Int): String = original.elementNamesArray.get(index)

    override fun getElementAnnotations(index: Int): List<Annotation> = original.elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = original.elementDescriptors.get(index)

    override fun isElementOptional(index: Int): Boolean = original.elementOptional.get(index)

    override fun equals(other: Any?): Boolean {
        val `in` = other as? ContextDescriptor
        return `in` != null && original == `in`.original && `in`.kClass == kClass
    }

    override fun hashCode(): Int {
        val i = kClass.hashCode() * 31
        return serialName.hashCode() + i
    }

    override fun toString(): String = "ContextDescriptor(kClass: " + kClass + ", original: " + original + ")"
}
