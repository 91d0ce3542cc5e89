/*
 * Pairs a file name with its bytes for a report. Two entries are equal when they are
 * ReportPayload.File instances with the same name and byte-for-byte equal contents, and the hash
 * covers the same two values.
 */
package unnamed;

import java.util.Arrays;

public final class NamedFileData extends ReportPayload.File {
    public final String filename;
    public final byte[] contents;

    public NamedFileData(String str, byte[] bArr) {
        this.filename = str;
        this.contents = bArr;
    }

    @Override
    public final byte[] getContents() {
        return this.contents;
    }

    @Override
    public final String getFilename() {
        return this.filename;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ReportPayload.File can match, not only NamedFileData, as long as its name and bytes
        // agree.
        if (obj instanceof ReportPayload.File) {
            ReportPayload.File file = (ReportPayload.File) obj;
            // filename must be non-null, since equals and hashCode both call methods on it.
            if (this.filename.equals(file.getFilename())) {
                byte[] contents = this.contents;
                // For another NamedFileData the array is read directly. Other implementations are
                // asked through getContents.
                byte[] bytes = file instanceof NamedFileData ? ((NamedFileData) file).contents : file.getContents();
                // Compares contents rather than array identity. Two null arrays also count as
                // equal.
                if (Arrays.equals(contents, bytes)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the name hash and the content hash with the 1000003 multiplier used in the
        // equality-based hashing above.
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        // Prints every byte of the contents, so the string grows with the file size.
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
