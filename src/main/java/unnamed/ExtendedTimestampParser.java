/*
 * Handles one zip extra field per call, given its header ID and data size, reading from the shared
 * ByteSource only for the extended timestamp ID and reading nothing for other IDs. A flag byte
 * chooses which of three int times follow. Each present time is stored in its ValueHolder, while
 * absent ones leave their holder as it was.
 */
package unnamed;

public final class ExtendedTimestampParser implements Function22 {
    public final ByteSource source;
    public final ValueHolder modifiedTime;
    public final ValueHolder accessTime;
    public final ValueHolder createdTime;

    public ExtendedTimestampParser(ByteSource source, ValueHolder modifiedTime, ValueHolder accessTime, ValueHolder createdTime) {
        this.source = source;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.createdTime = createdTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        long longValue = ((Long) obj2).longValue();
        // 0x5455: extended timestamp extra field
        if (intValue == 21589) {
            // A zero-length field cannot hold even the flag byte, so Errors.raise is called and
            // null returned before anything is read.
            if (longValue < 1) {
                Errors.raise("bad zip: extended timestamp extra too short");
                return null;
            } else {
                ByteSource byteSource = this.source;
                byte readByte = byteSource.readByte();
                boolean hasModified = (readByte & 1) == 1;
                boolean hasAccess = (readByte & 2) == 2;
                boolean hasCreated = (readByte & 4) == 4;
                // The needed size is the flag byte plus four bytes per present time, checked after
                // the flag byte is read; flags 0x05 (modified and created) need 1 + 4 + 4 = 9
                // bytes, so a field of size 5 is rejected.
                long requiredSize = hasModified ? 5L : 1L;
                if (hasAccess) {
                    requiredSize += 4;
                }
                if (hasCreated) {
                    requiredSize += 4;
                }
                if (longValue < requiredSize) {
                    Errors.raise("bad zip: extended timestamp extra too short");
                    return null;
                } else {
                    if (hasModified) {
                        Integer intObj = byteSource.readIntLe();
                        this.modifiedTime.value = intObj;
                    }
                    if (hasAccess) {
                        Integer intObj2 = byteSource.readIntLe();
                        this.accessTime.value = intObj2;
                    }
                    if (hasCreated) {
                        Integer intObj3 = byteSource.readIntLe();
                        this.createdTime.value = intObj3;
                    }
                }
            }
        }
        return Unit2.INSTANCE;
    }
}
