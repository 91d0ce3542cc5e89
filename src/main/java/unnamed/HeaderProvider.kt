/*
 * Declares a named provider of string key-value headers.
 */
package unnamed

public interface HeaderProvider {
    public val headers: Map<String, String>

    public val name: String
}
