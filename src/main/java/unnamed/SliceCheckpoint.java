/*
 * Immutable record of a file extraction checkpoint: a status, a file path, an offset, a count of
 * remaining bytes and a previous chunk number. equals, hashCode and toString all use the five
 * fields. equals accepts any AbstractSliceCheckpoint and compares through its getters, so another
 * implementation holding the same values counts as equal.
 */
package unnamed;

public final class SliceCheckpoint extends AbstractSliceCheckpoint {
    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;
    public final int previousChunk;

    public SliceCheckpoint(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final int getFileExtractionStatus() {
        return this.fileExtractionStatus;
    }

    @Override
    public final int getPreviousChunk() {
        return this.previousChunk;
    }

    @Override
    public final long getFileOffset() {
        return this.fileOffset;
    }

    @Override
    public final long getRemainingBytes() {
        return this.remainingBytes;
    }

    @Override
    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractSliceCheckpoint) {
            AbstractSliceCheckpoint other = (AbstractSliceCheckpoint) obj;
            if (this.fileExtractionStatus == other.getFileExtractionStatus()) {
                String str = this.filePath;
                // A null filePath matches only a null path; otherwise String.equals compares the
                // contents.
                if (str != null ? str.equals(other.getFilePath()) : other.getFilePath() == null) {
                    if (this.fileOffset == other.getFileOffset() && this.remainingBytes == other.getRemainingBytes() && this.previousChunk == other.getPreviousChunk()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order status, path, offset, remaining bytes, previousChunk. Each
        // step multiplies by 1000003 and XORs in the next value, with int overflow wrapping.
        String str = this.filePath;
        // A null path hashes as 0, consistent with equals treating two null paths as equal.
        int hashCode = str == null ? 0 : str.hashCode();
        int i = this.fileExtractionStatus;
        // Each long is reduced to an int by XORing its high and low halves. Example: offset
        // 4294967297 has high half 1 and low half 1, which XOR to 0.
        long j = this.fileOffset;
        long j2 = this.remainingBytes;
        return ((((((((i ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        int i = this.fileExtractionStatus;
        String str = this.filePath;
        long j = this.fileOffset;
        long j2 = this.remainingBytes;
        int i2 = this.previousChunk;
        StringBuilder sb = new StringBuilder("SliceCheckpoint{fileExtractionStatus=");
        sb.append(i);
        sb.append(", filePath=");
        sb.append(str);
        sb.append(", fileOffset=");
        sb.append(j);
        sb.append(", remainingBytes=");
        sb.append(j2);
        sb.append(", previousChunk=");
        // previousChunk and the closing brace are handed to StringBuilders.appendAndBuild, whose
        // result is returned as the string.
        return StringBuilders.appendAndBuild(i2, "}", sb);
    }
}
