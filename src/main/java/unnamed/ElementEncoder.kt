/*
 * Declares an encoder that writes a structure one element at a time. Each element is identified by
 * a nullable descriptor and an element index. There is one method per primitive kind, plus methods
 * that take a serializer for serializable and nullable serializable values.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

interface ElementEncoder {
    /**
     * Returns true for any descriptor unless an implementation overrides it.
     */
    fun shouldEncodeElement(descriptor: SerialDescriptor) = true

    fun beginStructure(descriptor: SerialDescriptor?)

    fun encodeSizedStructure(size: Int, index: Int, descriptor: SerialDescriptor?)

    fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor?,
        index: Int,
        serializer: ValueSerializer<in T>?,
        value: T,
    )

    fun <T> encodeNullableSerializableElement(
        descriptor: SerialDescriptor?,
        index: Int,
        serializer: ValueSerializer<in T>?,
        value: T,
    )

    /**
     * The byte, char, inline and short methods take an ElementDescriptor rather than a
     * SerialDescriptor.
     */
    fun encodeByteElement(descriptor: ElementDescriptor?, index: Int, value: Byte)

    fun encodeCharElement(descriptor: ElementDescriptor?, index: Int, value: Char)

    fun encodeDoubleElement(descriptor: SerialDescriptor?, index: Int, value: Double)

    fun encodeFloatElement(descriptor: SerialDescriptor?, index: Int, value: Float)

    fun encodeInlineElement(descriptor: ElementDescriptor?, index: Int): Encoder?

    fun encodeLongElement(descriptor: SerialDescriptor?, index: Int, value: Long)

    fun encodeBooleanElement(descriptor: SerialDescriptor?, index: Int, value: Boolean)

    fun encodeShortElement(descriptor: ElementDescriptor?, index: Int, value: Short)

    fun encodeStringElement(descriptor: SerialDescriptor?, index: Int, value: String?)

}
