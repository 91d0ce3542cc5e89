package unnamed

public interface ByteSource : ValueSource
{
    public fun getAssets(): Any

    /** The raw bytes. */
    public fun getBytes(): ByteArray
}
