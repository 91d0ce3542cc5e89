/*
 * Tries a deserializer built from this list, the charset, the type and the body. If nothing
 * converts, it returns the body itself when it is not empty. Otherwise it returns NoConverter or
 * throws, depending on the type's section.
 */
package unnamed

import io.ktor.serialization.ContentConvertException
import java.nio.charset.Charset

suspend fun ArrayList<*>.convertContent(
    body: Content,
    type: ConversionType,
    charset: Charset?,
): Any? {
    val deserializeBlock = DeserializeBlock(
        ContentSource(this),
        charset,
        type,
        body,
    )
    val resultCheck = DeserializeResultSuspend(body, null)

    val result = ContentDeserializer.deserialize(deserializeBlock, resultCheck)
    if (result != null) {
        return result
    }

    if (!body.isEmpty) {
        return body
    }

    // This point is reached only for an empty body, where a missing or collapsed section leaves no
    // fallback.
    val section = type.section
    if (section == null || !section.isExpanded) {
        throw ContentConvertException("No suitable converter found for $type", null)
    }

    return NoConverter
}
