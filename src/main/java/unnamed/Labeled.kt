package unnamed

/** An item that carries a label. */
public interface Labeled {
    /**
     * Null means the item has no label.
     */
    public val label: String?
}
