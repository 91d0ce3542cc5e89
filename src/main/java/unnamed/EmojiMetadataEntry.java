/*
 * Reads one emoji's record from a flatbuffer-style metadata buffer through a reusable table cursor
 * kept per thread. getTable moves that cursor to this entry, and the other methods read the
 * entry's fields through it. Because each getTable call on a thread repositions the same cursor,
 * every field must be read before the next getTable call.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadataEntry {
    /**
     * One cursor per thread avoids an allocation on every lookup; it is shared by all entries used
     * on that thread.
     */
    public static final ThreadLocal<MetadataTable> threadLocalTable = new ThreadLocal<>();
    public final androidx.emoji2.text.h metadata;
    public final int emojiIndex;
    public volatile int cachedTableOffset = 0;

    public EmojiMetadataEntry(androidx.emoji2.text.h metadata, int emojiIndex) {
        this.metadata = metadata;
        this.emojiIndex = emojiIndex;
    }

    /**
     * Field 16 is a vector of ints: its length is stored at the vector start, and element i sits 4
     * bytes after the start plus i times 4. When the field is absent, 0 is returned.
     */
    public final int getCodepoint(int i) {
        FlatTable table = getTable();
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = table.buffer;
            int vectorPosition = offset + table.position;
            // For example, if the field position is 200 and the int there is 40, the vector starts
            // at 240, and codepoint 1 is read at 240 + 4 + 4 = 248.
            return byteBuffer.getInt((i * 4) + byteBuffer.getInt(vectorPosition) + vectorPosition + 4);
        }
        return 0;
    }

    // Points the per-thread table at this emoji's entry in the metadata buffer.
    public final MetadataTable getTable() {
        ThreadLocal<MetadataTable> threadLocal = threadLocalTable;
        MetadataTable table = threadLocal.get();
        if (table == null) {
            table = new MetadataTable();
            threadLocal.set(table);
        }
        androidx.emoji2.text.h metadataList = this.metadata;
        FlatTable table2 = metadataList.a;
        // Field 6 of the list holds a vector of offsets; when it is absent, the cursor is returned
        // without being repositioned.
        int offset = table2.fieldOffset(6);
        if (offset != 0) {
            int i = offset + table2.position;
            int i2 = table2.buffer.getInt(i) + i + 4;
            // For example, if the vector starts at 120, entry 2 is read at 120 + 4 + 2*4 = 132,
            // and the int at that position is added to 132 to reach the entry's table.
            int i3 = (this.emojiIndex * 4) + i2;
            int i4 = table2.buffer.getInt(i3) + i3;
            ByteBuffer byteBuffer = table2.buffer;
            table.buffer = byteBuffer;
            if (byteBuffer != null) {
                table.position = i4;
                // The entry's vtable lies at its table position minus the int stored there, and
                // the vtable's first short is its size.
                int i5 = i4 - byteBuffer.getInt(i4);
                table.vtableStart = i5;
                table.vtableSize = table.buffer.getShort(i5);
            } else {
                table.position = 0;
                table.vtableStart = 0;
                table.vtableSize = 0;
            }
        }
        return table;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(", id:");
        FlatTable table = getTable();
        int idOffset = table.fieldOffset(4);
        stringBuilder.append(Integer.toHexString(idOffset != 0 ? table.buffer.getInt(idOffset + table.position) : 0));
        stringBuilder.append(", codepoints:");
        // The second getTable call repositions the cursor again, because getCodepoint inside the
        // loop calls getTable for each element.
        FlatTable table2 = getTable();
        int codepointsOffset = table2.fieldOffset(16);
        int count = 0;
        if (codepointsOffset != 0) {
            int i = codepointsOffset + table2.position;
            // The count is read once before the loop; when the field is absent, the loop runs zero
            // times.
            count = table2.buffer.getInt(table2.buffer.getInt(i) + i);
        }
        for (int i2 = 0; i2 < count; i2++) {
            stringBuilder.append(Integer.toHexString(getCodepoint(i2)));
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }
}
