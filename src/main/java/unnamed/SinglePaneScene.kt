/*
 * Describes a scene that holds exactly one entry, with the earlier entries kept beside it. Its
 * content callback renders that entry, and equals compares all four properties.
 */
package unnamed

/**
 * A [Scene] that shows a single [ComposableContent].
 */
public class SinglePaneScene<T>
public constructor(
    public override val key: Any,
    public val entry: ComposableContent<T>,
    public override val previousEntries: List<ComposableContent<T>>,
) : Scene<T> {
    /**
     * This is always a one-element list, so it adds no information beyond entry.
     */
    public override val entries: List<ComposableContent<T>> = listOf(entry)

    override val content: Callback3 = Callback3(-322904035, { scope -> entry.Content(scope) }, true)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as SinglePaneScene<*>
        return key == other.key &&
            entry == other.entry &&
            previousEntries == other.previousEntries &&
            entries == other.entries
    }

    override fun hashCode(): Int {
        // Each property's hash is multiplied by 31 and the results are summed. Equal scenes get
        // equal hashes because equals checks the same four properties.
        var result = key.hashCode() * 31
        result += entry.hashCode() * 31
        result += previousEntries.hashCode() * 31
        return result + entries.hashCode() * 31
    }

    override fun toString(): String =
        "SinglePaneScene(key=$key, entry=$entry, previousEntries=$previousEntries, entries=$entries)"
}
