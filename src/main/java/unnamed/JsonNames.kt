/*
 * Maps a JSON key to an element index of a serial descriptor: the element's own name is tried
 * first, then, if alternative names are enabled, a name map built from JsonNames annotations and
 * kept in json.cache. The throwing variant turns a miss into a SerializationException.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * For name "id" missing from "User", the message reads "User does not contain element with name
 * 'id'" followed by suffix.
 */
internal fun getJsonNameIndexOrThrow(descriptor: SerialDescriptor, json: JsonImpl, name: String, suffix: String): Int {
    val index = getJsonNameIndex(descriptor, json, name)
    if (index == CompositeDecoder.UNKNOWN_NAME) throw SerializationException("${descriptor.serialName} does not contain element with name '$name'$suffix")
    return index
}


/**
 * Identifies the alternative-name map of each descriptor within json.cache.
 */
@JvmField
val jsonNamesKey: ClassCache.Key<Map<String, Int>> = ClassCache.Key()


public fun getJsonNameIndex(descriptor: SerialDescriptor, json: JsonImpl, name: String): Int {
    checkKind(json, descriptor)
    val index = descriptor.getElementIndex(name)
    // A direct hit returns at once, and with alternative names off a miss returns UNKNOWN_NAME
    // without building the map.
    if (index != CompositeDecoder.UNKNOWN_NAME || !json.configuration.useAlternativeNames) return index
    val alternativeNamesMap =
        json.cache.getOrPut(descriptor, jsonNamesKey) {
            val builder: MutableMap<String, Int> = mutableMapOf()
            // If element 2 is "userId" with names "uid" and "userId", only "uid"→2 is added;
            // elements with no JsonNames annotation, or with more than one, add nothing.
            repeat(descriptor.elementsCount) {
                val serialName = descriptor.getElementName(it)
                // Each alternative name declared on an element is entered, keyed by that name.
                descriptor.getElementAnnotations(it).filterIsInstance<JsonNames>().singleOrNull()?.names?.forEach { alt ->
                    if (alt != serialName) builder[alt] = it
                }
            }
            builder
        }
    return alternativeNamesMap[name] ?: CompositeDecoder.UNKNOWN_NAME
}

/**
 * Returns true whenever ignoreJsonNames is set; otherwise it checks annotations on the descriptor
 * itself, not on its elements.
 */
internal fun JsonImpl.hasJsonNameAnnotation(descriptor: SerialDescriptor): Boolean {
    if (configuration.ignoreJsonNames) return true
    return descriptor.annotations.any { it is JsonNames }
}

internal fun checkKind(json: JsonImpl, descriptor: SerialDescriptor) {
    // The comparison result is not used.
    descriptor.kind == CheckedKind.kind
}
