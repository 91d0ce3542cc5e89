/*
 * Holds a header, a payload byte array and a compressed flag, each set once by the constructor.
 */
package unnamed;

public final class Envelope {
    public final Header header;
    public final byte[] payload;
    public final boolean compressed;

    public Envelope(Header header, byte[] bArr, boolean z) {
        this.header = header;
        this.payload = bArr;
        this.compressed = z;
    }
}
