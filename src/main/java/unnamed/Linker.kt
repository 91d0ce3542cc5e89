/*
 * Turns a deep-link Uri into a navigation key. The Builder collects mappings and routes in call
 * order. parse rewrites the link through every mapping in turn, so a later mapping sees the link
 * as earlier ones left it. It then tries each route's templates in registration order and hands
 * the first match's arguments to decode. The result is null when no template matches, or when the
 * first matching route fails to decode, since later routes are not tried then.
 */
package unnamed

import android.net.Uri
import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The app's deep-link resolver. A link is first rewritten by the mappings, in order: a pattern
 * ending in a slash and a star matches the link's start; with keepRest the rest of the link takes
 * the target's star, else the link becomes the target. Then the first route with a matching template decodes it:
 * scheme, host and path alike, a `{name}` taking a path segment or a query value, and every query
 * parameter of the template present. A route's arguments are the link's query parameters and the
 * template's placeholders, by the names of the route's fields.
 */
class Linker(
    private val mappings: List<Mapping>,
    val scheme: String,
    private val routes: List<Route>,
    val host: String
) {
    class Mapping(val pattern: String, val target: String, val keepRest: Boolean)

    class Route(val serializer: KSerializer<out NavKey>, val templates: List<Uri>)

    class Builder(private val scheme: String, private val host: String) {
        private val mappings = ArrayList<Mapping>()
        private val routes = ArrayList<Route>()

        fun scheme(): String = scheme

        fun host(): String = host

        fun addMapping(pattern: String, target: String, keepRest: Boolean) {
            mappings += Mapping(pattern, target, keepRest)
        }

        fun addRoutes(serializer: KSerializer<out NavKey>, vararg templates: Uri) {
            routes += Route(serializer, templates.toList())
        }

        /**
         * Copies both lists, so mappings or routes added to the Builder afterwards do not reach
         * this Linker.
         */
        fun build(): Linker = Linker(mappings.toList(), scheme, routes.toList(), host)
    }

    fun parse(uri: Uri): NavKey? {
        var link = uri.toString()
        for (mapping in mappings) {
            val base = mapping.pattern.removeSuffix("/*")
            if (link == base || link.startsWith("$base/") || link.startsWith("$base?")) {
                link = if (mapping.keepRest) mapping.target.removeSuffix("/*") + link.substring(base.length) else mapping.target
            }
        }
        val target = Uri.parse(link)
        for (route in routes) {
            for (template in route.templates) {
                val arguments = match(template, target) ?: continue
                return decode(route.serializer, arguments)
            }
        }
        return null
    }

    private fun match(template: Uri, link: Uri): Map<String, String>? {
        if (!template.scheme.equals(link.scheme, ignoreCase = true)) return null
        if (!template.host.equals(link.host, ignoreCase = true)) return null
        val arguments = HashMap<String, String>()
        // Every query parameter of the link becomes an argument first, so a template placeholder
        // of the same name, set below, overwrites it.
        link.queryParameterNames.forEach { name -> link.getQueryParameter(name)?.let { arguments[name] = it } }
        val segments = template.pathSegments
        // Path lengths must be equal, so "/listing/{id}" matches "/listing/42" with id = 42 but
        // does not match "/listing/42/photos".
        if (segments.size != link.pathSegments.size) return null
        segments.forEachIndexed { i, segment ->
            val value = link.pathSegments[i]
            val name = placeholder(segment)
            if (name != null) arguments[name] = value else if (segment != value) return null
        }
        for (name in template.queryParameterNames) {
            val value = link.getQueryParameter(name) ?: return null
            // A literal template value is never compared. The link only needs to carry that
            // parameter, whatever its value.
            placeholder(template.getQueryParameter(name).orEmpty())?.let { arguments[it] = value }
        }
        return arguments
    }

    /**
     * Requires at least one character between the braces, so "{}" is treated as a literal segment.
     */
    private fun placeholder(text: String): String? =
        text.takeIf { it.length > 2 && it.startsWith("{") && it.endsWith("}") }?.substring(1, text.length - 1)

    private fun decode(serializer: KSerializer<out NavKey>, arguments: Map<String, String>): NavKey? {
        val descriptor = serializer.descriptor
        // Keeps only the arguments named after a serializer field, each as a JSON string. Extra
        // link parameters are dropped, and a missing required field makes decoding throw, which
        // returns null.
        val fields = (0 until descriptor.elementsCount).map(descriptor::getElementName)
            .mapNotNull { name -> arguments[name]?.let { name to JsonPrimitive(it) } }
        return try {
            Json.decodeFromJsonElement(serializer, JsonObject(fields.toMap()))
        } catch (e: SerializationException) {
            null
        }
    }
}
