/*
 * Handles one extra-field record of a zip entry, given the record's header ID and data size. ID 1
 * updates the compressed size, uncompressed size and offset holders from the record. ID 10 skips
 * four bytes and passes the rest to NtfsTimestampParser through ZipExtras.readExtra, together with
 * the three time handlers. Any other ID reads nothing and returns Unit2.INSTANCE. The seen holder
 * persists across calls, so a second ID 1 record fails.
 */
package unnamed;

public final class ZipExtraFieldParser implements Fn2 {
    public final BooleanHolder seen;
    public final long extraLength;
    public final LongHolder compressedSize;
    public final ByteSource input;
    public final LongHolder uncompressedSize;
    public final LongHolder offset;
    public final ObjectHolder mtimeHandler;
    public final ObjectHolder atimeHandler;
    public final ObjectHolder ctimeHandler;

    public ZipExtraFieldParser(BooleanHolder seen, long extraLength, LongHolder compressedSize, ByteSource input, LongHolder uncompressedSize, LongHolder offset, ObjectHolder mtimeHandler, ObjectHolder atimeHandler, ObjectHolder ctimeHandler) {
        this.seen = seen;
        this.extraLength = extraLength;
        this.compressedSize = compressedSize;
        this.input = input;
        this.uncompressedSize = uncompressedSize;
        this.offset = offset;
        this.mtimeHandler = mtimeHandler;
        this.atimeHandler = atimeHandler;
        this.ctimeHandler = ctimeHandler;
    }

    @Override
    public final Object invoke(Object headerIdValue, Object dataSizeValue) {
        int headerId = (Integer) headerIdValue;
        long dataSize = (Long) dataSizeValue;
        ByteSource input = this.input;
        if (headerId != 1) {
            if (headerId == 10) {
                // An NTFS record needs at least its 4 leading bytes, and null is returned only if
                // ZipErrors.fail returns.
                if (dataSize < 4L) {
                    ZipErrors.fail("bad zip: NTFS extra too short");
                    return null;
                }
                input.skip(4L);
                // A dataSize of 36 leaves 32 bytes for the timestamp parser.
                ZipExtras.readExtra(input, (int) (dataSize - 4L), new NtfsTimestampParser(input, this.mtimeHandler, this.atimeHandler, this.ctimeHandler));
            }
        } else {
            BooleanHolder seen = this.seen;
            // The flag is set before the length check, so a second ID 1 record fails even if the
            // first one was too short.
            if (seen.value) {
                ZipErrors.fail("bad zip: zip64 extra repeated");
                return null;
            }
            seen.value = true;
            // extraLength is the minimum record size required here, and a shorter record fails.
            if (dataSize < this.extraLength) {
                ZipErrors.fail("bad zip: zip64 extra too short");
                return null;
            }
            // 0xFFFFFFFF marks a value that is stored in the zip64 extra field.
            LongHolder compressedSize = this.compressedSize;
            long current = compressedSize.value;
            compressedSize.value = current == 4294967295L ? input.readLongLe() : current;
            LongHolder uncompressedSize = this.uncompressedSize;
            long currentUncompressed = uncompressedSize.value;
            // Only fields that hold the marker are read from the record, and they are read in this
            // order. Uncompressed size and offset keep their value when they do not hold the marker.
            uncompressedSize.value = currentUncompressed == 4294967295L ? input.readLongLe() : currentUncompressed;
            LongHolder offset = this.offset;
            // When only the offset holds the marker, exactly one long is read and it goes to
            // offset.
            offset.value = offset.value == 4294967295L ? input.readLongLe() : offset.value;
        }
        return Unit2.INSTANCE;
    }
}
