/*
 * Holds six final values for one archive entry and exposes them through ZipEntryBase getters.
 * equals compares all six values against any ZipEntryBase, comparing the byte array by content,
 * and hashCode mixes the same six values with multiplier 1000003, so equal entries hash alike. The
 * header array is stored and returned as given, so a caller who changes it also changes what
 * equals, hashCode and toString see.
 */
package unnamed;

import java.util.Arrays;

public final class ZipEntry extends ZipEntryBase {
    public final String name;
    public final long size;
    public final int compressionMethod;
    public final boolean isPartial;
    public final boolean isEndOfArchive;
    public final byte[] headerBytes;

    public ZipEntry(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public int getCompressionMethod() {
        return this.compressionMethod;
    }

    @Override
    public boolean isPartial() {
        return this.isPartial;
    }

    @Override
    public boolean isEndOfArchive() {
        return this.isEndOfArchive;
    }

    @Override
    public byte[] getHeaderBytes() {
        return this.headerBytes;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the bytes as a bracketed list, or "null" for a null array.
        String arrays = Arrays.toString(this.headerBytes);
        return "ZipEntry{name=" + this.name + ", size=" + this.size + ", compressionMethod=" + this.compressionMethod + ", isPartial=" + this.isPartial + ", isEndOfArchive=" + this.isEndOfArchive + ", headerBytes=" + arrays + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ZipEntryBase can compare equal, not only a ZipEntry.
        if (!(obj instanceof ZipEntryBase)) {
            return false;
        }
        ZipEntryBase zipEntryBase = (ZipEntryBase) obj;
        String str = this.name;
        // Two null names match; a null on only one side does not.
        if (str == null) {
            if (zipEntryBase.getName() != null) {
                return false;
            }
        } else if (!str.equals(zipEntryBase.getName())) {
            return false;
        }
        if (this.size == zipEntryBase.getSize() && this.compressionMethod == zipEntryBase.getCompressionMethod() && this.isPartial == zipEntryBase.isPartial() && this.isEndOfArchive == zipEntryBase.isEndOfArchive()) {
            // A ZipEntry's array is read directly, any other through its getter; Arrays.equals
            // counts two null arrays as equal.
            return Arrays.equals(this.headerBytes, zipEntryBase instanceof ZipEntry ? ((ZipEntry) zipEntryBase).headerBytes : zipEntryBase.getHeaderBytes());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        String str = this.name;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // Each step XORs the next value into the hash, then multiplies by 1000003; the long size
        // folds to 32 bits by XORing its halves, so size 5 contributes 5.
        int i3 = (((i ^ 1000003) * 1000003) ^ ((int) (this.size ^ (this.size >>> 32)))) * 1000003;
        int i4 = this.compressionMethod;
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        int i5 = 1231;
        if (this.isPartial) {
            i2 = 1231;
        } else {
            i2 = 1237;
        }
        int i6 = ((i3 ^ i4) * 1000003 ^ i2) * 1000003;
        if (!this.isEndOfArchive) {
            i5 = 1237;
        }
        // A null header array contributes 0 through Arrays.hashCode.
        return (i6 ^ i5) * 1000003 ^ Arrays.hashCode(this.headerBytes);
    }
}
