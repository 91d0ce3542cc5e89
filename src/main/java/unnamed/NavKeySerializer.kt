/*
 * Serializes any NavKey polymorphically as a two-field structure: the runtime class name, then the
 * value encoded with that class's own serializer. Deserialization loads the class by name and
 * looks up its serializer by reflection. The key's class must therefore be loadable and have a
 * serializer.
 */
package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

/**
 * A [KSerializer] for [NavKey] instances.
 */
@OptIn(InternalSerializationApi::class)
internal open class NavKeySerializer<T : NavKey> : KSerializer<T> {
    final override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "androidx.navigation.runtime.NavKey",
    ) {
        element<String>("type")
        // The value slot uses an empty placeholder descriptor, because its real shape depends on
        // the runtime type.
        element("value", buildClassSerialDescriptor("Any"))
    }

    @Suppress("UNCHECKED_CAST")
    final override fun deserialize(decoder: Decoder): T {
        val composite = decoder.beginStructure(descriptor)
        // The class name must arrive before the value, because its serializer is needed to read
        // the value element.
        val className = composite.decodeStringElement(descriptor, composite.decodeElementIndex(descriptor))
        val clazz = Class.forName(className)
        val serClass = clazz.kotlin.serializer()

        val value = composite.decodeSerializableElement(
            descriptor,
            composite.decodeElementIndex(descriptor),
            serClass as DeserializationStrategy<Any>,
            null,
        )
        val element = value as NavKey

        composite.endStructure(descriptor)
        return element as T
    }

    @Suppress("UNCHECKED_CAST")
    final override fun serialize(encoder: Encoder, value: T) {
        val composite = encoder.beginStructure(descriptor)
        // Writes the JVM binary class name, which Class.forName reads back in deserialize; for
        // example, a nested class Outer.Inner in package p is written as p.Outer$Inner.
        composite.encodeStringElement(descriptor, 0, value::class.java.name)
        composite.encodeSerializableElement(
            descriptor,
            1,
            value::class.serializer() as SerializationStrategy<Any?>,
            value,
        )
        composite.endStructure(descriptor)
    }
}
