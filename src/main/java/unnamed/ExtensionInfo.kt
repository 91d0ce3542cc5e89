/*
 * Exposes read-only, mostly nullable metadata about an extension, including its opt-in state and
 * version.
 */
package unnamed

public interface ExtensionInfo {
    public val optedIn: Boolean?

    public val isOptedIn: Boolean

    public val platform: String?

    public val id: String?

    public val autoUpdate: Boolean?

    public val description: String?

    public val version: String?
}
