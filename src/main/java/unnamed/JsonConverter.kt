/*
 * Converts between JSON and streaming types for ktor content negotiation, and handles only UTF-8.
 * deserialize handles the Sequence2 type by running DeserializeBlock on the IO dispatcher.
 * serialize handles Flow values by building a serializer for the element type and returning a body
 * built around CollectingBody. collectFlow writes the charset's header, then each element through
 * SerializerCollector, then the footer. For every other type or charset, both conversion methods
 * return null, meaning this converter does not handle the value.
 */
package unnamed

import io.ktor.serialization.JsonConvertException

import java.nio.charset.Charset
import java.util.LinkedHashMap

import kotlinx.serialization.KSerializer

class JsonConverter(val json: JsonEngine) : ContentConverter {
  /**
   * Holds one SerializerEntry per charset, so the same header and footer bytes are reused across
   * flows.
   */
  val serializerCache = LinkedHashMap<Charset, SerializerEntry>()

  override suspend fun deserialize(
    charset: Charset,
    typeInfo: TypeInfo,
    content: ContentBody
  ): Any? {
    if (charset == Charsets2.UTF_8 && typeInfo.type == ReflectionHelper.reflectionFactory.getKotlinClass(Sequence2::class.java)) {
      try {
        return withContext(Dispatchers2.IO, DeserializeBlock(content, typeInfo, json, null))
      } catch (e: Throwable) {
        // Any failure during deserialization is rethrown as JsonConvertException, with the
        // original exception kept as its cause.
        throw JsonConvertException("Illegal input: ${e.message}", e)
      }
    } else {
      return null
    }
  }

  override fun serialize(
    contentType: ContentType,
    charset: Charset,
    typeInfo: TypeInfo,
    value: Any?
  ): OutgoingBody? {
    if (charset == Charsets2.UTF_8) {
      if (typeInfo.type == ReflectionHelper.reflectionFactory.getKotlinClass(Flow::class.java)) {
        // The Flow's type argument supplies the element type, which selects the serializer from
        // the json module.
        val elementTypeInfo = TypeInfoArguments.argumentTypeInfo(typeInfo)
        val serializer = SerializerFactory.serializerForType(json.module, elementTypeInfo)
        return OutgoingBody(CollectingBody(this, value, serializer, charset, null), ContentTypes.forCharset(contentType, charset))
      }
    }

    return null
  }

  suspend fun collectFlow(
    flow: Flow<*>,
    serializer: KSerializer<*>,
    charset: Charset,
    encoder: Encoder3
  ) {
    // The header is written before collection starts and the footer after it ends, so the elements
    // sit between them. If collection throws, no footer is written.
    val entry: SerializerEntry = serializerCache.getOrPut(charset) { SerializerEntry(charset) }
    StreamUtils.writeBytes(encoder, entry.header)
    flow.collect(SerializerCollector(encoder, entry, this, serializer, charset))
    StreamUtils.writeBytes(encoder, entry.footer)
  }
}
