/*
 * Decodes a serializable value from a map of argument names to string value lists, driven by
 * kotlinx.serialization calling decodeElementIndex and then a typed decode method for each field.
 * decodeElementIndex walks the descriptor's elements in order and stores the chosen field name in
 * currentKey. The primitive decoders then read the last string stored under that key and convert
 * it. beginStructure hands lists to a ListDecoder over all values for the key. Nested classes get
 * a fresh decoder over the same map, and maps are logged and skipped.
 */
package unnamed

import androidx.navigation3.runtime.deeplink.DeepLinkDecoderException

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * This class decode values from the [arguments] param.
 *
 * During the decode process, the [decodeElementIndex] method is called to loop over all the
 * elements of the descriptor. So this decoder can check if [arguments] param has a value
 * corresponding for [DeepLinkArgumentDecoder.currentKey].
 */
@OptIn(ExperimentalSerializationApi::class)
internal class DeepLinkArgumentDecoder(
    private val arguments: TokenMap,
) : CounterBase(0) {

    /**
     * An empty module registers no contextual or polymorphic serializers.
     */
    override val serializersModule: SerializersModule = EmptySerializersModule()

    /**
     * Name of the argument the next decodeX call reads; set just before decodeElementIndex returns
     * an index.
     */
    private var currentKey: String = ""
    /**
     * Next descriptor element to examine; it only grows, so each element is visited at most once
     * per decoder.
     */
    private var index: Int = 0

    /**
     * A nullable field decodes as null only when its name is absent from arguments; a present key
     * counts as non-null.
     */
    override fun decodeNotNullMark(): Boolean = arguments.containsKey(currentKey)

    /**
     * Repeated values take the last one, so ["a", "b"] gives "b"; a missing key or empty list
     * throws.
     */
    override fun decodeString(): String =
        arguments[currentKey]?.lastOrNull() ?: throw DeepLinkDecoderException(
            "Argument value not found for argument name [$currentKey]"
        )

    /**
     * Parses the last value, so "12" gives 12, while "1.5" fails and the error is rethrown as
     * DeepLinkDecoderException with the original message.
     */
    override fun decodeInt(): Int = decodeString().also {
        try {
            return it.toInt()
        } catch (e: Exception) {
            throw DeepLinkDecoderException(e.message)
        }
    }

    /**
     * Returns the next element to decode and moves index past it; skipped elements fall through to
     * the index++ below.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (index < descriptor.elementsCount) {
            val name = descriptor.getElementName(index)
            val descriptorKind = descriptor.getElementDescriptor(index).kind
            when (descriptorKind) {
                StructureKind.MAP -> {
                    Logger2.log(
                        "Cannot decode field [$name] for type with serial name" +
                                "${descriptor.serialName}. Map decoding is not supported."
                    )
                    // The map element is skipped by index++ below, so its default is kept.
                }

                is PrimitiveKind,
                StructureKind.LIST,
                SerialKind.ENUM -> {
                    val isOptional = descriptor.isElementOptional(index)
                    if (arguments.containsKey(name)) {
                        if (descriptorKind == PrimitiveKind.STRING) {
                            currentKey = name
                            return index++
                        }

                        val values = arguments[name]
                        val firstElement = values?.firstOrNull()
                        // With {"query": ["myQuery"], "index": [""]}, the String field query is
                        // returned at once, but the Int field index has an empty first value and
                        // is treated as missing.
                        if (values == null || firstElement == null || firstElement.isNotEmpty()) {
                            currentKey = name
                            return index++
                        }
                        // an empty value, e.g. {"query=myQuery", "index="}, counts as a missing argument
                    }
                    // An absent or empty argument for a non-optional field stops decoding; an
                    // optional one is skipped so its default stays.
                    if (!isOptional) {
                        throw DeepLinkDecoderException(
                            "Missing argument for required field [$name]"
                        )
                    }
                }

                else -> {
                    // Other kinds, such as nested classes, are returned whether or not their name
                    // is a key; beginStructure then handles them.
                    currentKey = name
                    return index++
                }
            }
            index++
        }
        // Reached once every element has been visited.
        return CompositeDecoder.DECODE_DONE
    }

    override fun beginStructure(descriptor: SerialDescriptor): ValueSource? {
        return when (descriptor.kind) {
            StructureKind.LIST -> {
                val elementDescriptor: SerialDescriptor = descriptor.getElementDescriptor(0)
                // Lists are only supported using primitive types
                if (elementDescriptor.kind is PrimitiveKind) {
                    // The whole value list for currentKey goes to the ListDecoder; a missing key
                    // throws.
                    arguments[currentKey]?.let { ListDecoder(it) }
                        ?: throw DeepLinkDecoderException(
                            "Argument value not found for argument name [$currentKey]"
                        )
                } else {
                    throw SerializationException(
                        "Cannot decode collection of type with serial name ${elementDescriptor.serialName}." +
                                " Only collections of primitives are supported."
                    )
                }
            }

            StructureKind.CLASS, StructureKind.OBJECT -> {
                // The nested decoder reads the same flat map and starts at index 0, so nested
                // fields are looked up by their own names.
                DeepLinkArgumentDecoder(arguments = arguments).also { it.currentKey = currentKey }
            }

            StructureKind.MAP -> {
                Logger2.log(
                    "Cannot decode type with serial name ${descriptor.serialName}." +
                            " Map decoding is not supported."
                )
                // Returning null here leaves map values undecoded.
                null
            }

            else -> {
                // Any other structure kind, such as polymorphic ones, is rejected.
                throw SerializationException(
                    "Cannot decode field [$currentKey] for type with serial name " +
                            "${descriptor.serialName}. " +
                            "Unsupported structure kind: ${descriptor.kind}"
                )
            }
        }
    }

    /**
     * toBoolean is true only for "true" in any letter case and false for any other text, so bad
     * input does not throw here.
     */
    override fun decodeBoolean(): Boolean =
        decodeString().also {
            try {
                return it.toBoolean()
            } catch (e: Exception) {
                throw DeepLinkDecoderException(e.message)
            }
        }

    override fun decodeLong(): Long = decodeString().also {
        try {
            return it.toLong()
        } catch (e: Exception) {
            throw DeepLinkDecoderException(e.message)
        }
    }

    override fun decodeFloat(): Float = decodeString().also {
        try {
            return it.toFloat()
        } catch (e: Exception) {
            throw DeepLinkDecoderException(e.message)
        }
    }

    override fun decodeDouble(): Double = decodeString().also {
        try {
            return it.toDouble()
        } catch (e: Exception) {
            throw DeepLinkDecoderException(e.message)
        }
    }

    override fun decodeChar(): Char = decodeString().also {
        try {
            return it.CharParser()
        } catch (e: Exception) {
            throw DeepLinkDecoderException(e.message)
        }
    }

    override fun decodeByte(): Byte = decodeString().also {
        try {
            return it.toByte()
        } catch (e: Exception) {
            throw DeepLinkDecoderException(e.message)
        }
    }

    override fun decodeShort(): Short = decodeString().also {
        try {
            return it.toShort()
        } catch (e: Exception) {
            throw DeepLinkDecoderException(e.message)
        }
    }

    /**
     * The text must equal an entry's serial name, e.g. "RED" for an entry named RED; an unknown
     * name throws.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int =
        decodeString().let {
            val index = enumDescriptor.getElementIndex(it)
            if (index == CompositeDecoder.UNKNOWN_NAME) {
                throw DeepLinkDecoderException("Unknown ENUM value: $it")
            }
            index
        }
}
