// Stands in for the app's picture host (the classifieds' media base URL), which can't be had: serves a tiny picture for every picture path.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.Base64

/** A 1x1 PNG, the body of every picture the local backend serves. */
internal val GALLERY_PICTURE: ByteArray =
    Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM44GAAAAL0ATFMqeRXAAAAAElFTkSuQmCC")

/**
 * GET /gallery/pictures/...: answers the picture and returns true; other requests return false.
 */
internal fun servePicture(exchange: HttpExchange, segments: List<String>): Boolean {
    if (exchange.requestMethod != "GET" || segments.size < 3 || segments[0] != "gallery" || segments[1] != "pictures") return false
    exchange.responseHeaders.add("Content-Type", "image/png")
    exchange.sendResponseHeaders(200, GALLERY_PICTURE.size.toLong())
    exchange.responseBody.use { it.write(GALLERY_PICTURE) }
    return true
}

/**
 * The shipped media base URLs are paths on the picture host ("/gallery/pictures/"): they are
 * answered as URLs on this backend.
 */
internal fun LocalBackend.withPictureHost(classified: JsonObject): JsonObject {
    val pictures = (classified.get("media") as? JsonObject)?.get("pictures") as? JsonObject ?: return classified
    val baseUrl = pictures.get("baseUrl")?.takeIf { it.isJsonPrimitive }?.asString ?: return classified
    if (baseUrl.startsWith("/")) pictures.addProperty("baseUrl", baseUrl.trimEnd('/').let { this.baseUrl.trimEnd('/') + it + "/" })
    return classified
}

internal fun LocalBackend.withPictureHosts(classifieds: JsonArray): JsonArray =
    JsonArray().apply { classifieds.forEach { add(withPictureHost(it.asJsonObject.deepCopy())) } }
