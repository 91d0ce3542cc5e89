package unnamed

import java.io.Serializable
import java.util.LinkedHashMap

/**
 * Represents a URL protocol.
 *
 * @property name The name of the protocol.
 * @property defaultPort The default port for the protocol.
 *
 * @constructor Creates a Protocol instance.
 *
 * @see [BY_NAME]
 */
public class URLProtocol(@JvmField public val name: String, @JvmField public val defaultPort: Int) : Serializable {

    /**
     * Names must already be lower case, so URLProtocol("HTTP", 80) is rejected rather than
     * normalised.
     */
    init {
        // The name must already be lower case.
        for (i in 0 until name.length) {
            val ch = name[i]
            if (Character.toLowerCase(ch) != ch) {
                ArgumentChecks.fail("All characters should be lower case")
                throw NullPointerException()
            }
        }
    }

    /**
     * Both name and port must match, so "http" on 8080 is not equal to HTTP.
     */
    public override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is URLProtocol -> false
        name != other.name -> false
        defaultPort != other.defaultPort -> false
        else -> true
    }

    /**
     * Uses the same two fields as equals, so equal protocols hash alike.
     */
    public override fun hashCode(): Int = name.hashCode() * 31 + defaultPort.hashCode()

    public override fun toString(): String = "URLProtocol(name=$name, defaultPort=$defaultPort)"

    /**
     * BY_NAME keeps the listed order and is keyed by the lower-case name, so a mixed-case lookup
     * finds nothing.
     */
    public companion object {
        /**
         * The HTTP protocol.
         */
        @JvmField
        public val HTTP: URLProtocol = URLProtocol("http", 80)

        /**
         * Mapping of protocol names to protocol instances.
         */
        @JvmField
        public val BY_NAME: LinkedHashMap<String, URLProtocol> = listOf(
            HTTP,
            URLProtocol("https", 443),
            URLProtocol("ws", 80),
            URLProtocol("wss", 443),
            URLProtocol("socks", 1080),
        ).associateByTo(LinkedHashMap()) { it.name }
    }
}
