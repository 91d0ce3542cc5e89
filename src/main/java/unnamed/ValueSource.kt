package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/**
 * Reads a structure one element at a time, with each element addressed by a descriptor and an
 * element index. Byte, Short, Char and inline elements take an ElementDescriptor, while the rest
 * take a SerialDescriptor, so callers must pass the matching type. The nullable variant requires a
 * non-null T and may return null, while decodeSerializableElement returns T itself.
 */
interface ValueSource {
    val serializersModule: Serializers

    /**
     * Returns the index of the next element to decode for the given [descriptor].
     */
    fun decodeElementIndex(descriptor: SerialDescriptor): Int

    /**
     * Decodes a [String] value corresponding to the serial element [index]
     * of the given [descriptor].
     */
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    /**
     * Decodes a single [Byte] value corresponding to the serial element [index]
     * of the given [descriptor].
     */
    fun decodeByteElement(descriptor: ElementDescriptor, index: Int): Byte

    /**
     * Decodes a single [Short] value corresponding to the serial element [index]
     * of the given [descriptor].
     */
    fun decodeShortElement(descriptor: ElementDescriptor, index: Int): Short

    /**
     * Decodes a single [Int] value corresponding to the serial element [index]
     * of the given [descriptor].
     */
    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int

    /**
     * Decodes a single [Long] value corresponding to the serial element [index]
     * of the given [descriptor].
     */
    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

/**
     * Decodes a single [Float] value corresponding to the serial element [index]
     * of the given [descriptor].
     */
    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

/**
     * Decodes a single [Double] value corresponding to the serial element [index]
     * of the given [descriptor].
     */
    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    /**
     * Decodes a single [Char] value corresponding to the serial element [index]
     * of the given [descriptor].
     */
    fun decodeCharElement(descriptor: ElementDescriptor, index: Int): Char

    /**
     * Decodes a single [Boolean] value corresponding to the serial element [index]
     * of the given [descriptor].
     */
    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

/**
     * Decodes a value corresponding to the serial element at [index] of the given [descriptor].
     *
     * [deserializer] is used to decode the corresponding item element.
     */
    fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: ValueDeserializer<out T>,
        previousValue: T?
    ): T?

/**
     * Decodes a value corresponding to the serial element at [index] of the given [descriptor].
     *
     * [deserializer] is used to decode the corresponding item element.
     */
    fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: ValueDeserializer<out T>,
        previousValue: T?
    ): T

/**
     * Returns an instance of [Decoder] that allows to decode values of the serial element at [index]
     * of the given [descriptor] in-place.
     */
    fun decodeInlineElement(descriptor: ElementDescriptor, index: Int): Decoder

/**
     * Called when decoder is completed decoding given [descriptor].
     */
    fun endStructure(descriptor: SerialDescriptor)
}
