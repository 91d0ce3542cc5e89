/*
 * Reads and writes versioned-parcel fields over an Android Parcel, framing each field as a size
 * word and an id word followed by its data. n starts a field, and before that, writeSize
 * back-fills the size of the field that came before. h scans forward frame by frame for a field id
 * within the window from startOffset to endOffset. a derives a child over the same parcel with a
 * prefix indented two more spaces. Value reads and writes map directly onto Parcel calls, and byte
 * arrays use a length of -1 for null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelWriter extends VersionedParcel {
    public final int endOffset;
    public final Parcel parcel;
    public final String prefix;
    /**
     * Maps a field id to the parcel position of its size word, so that writeSize can patch it
     * later.
     */
    public final SparseIntArray positions;
    public final int startOffset;
    /**
     * currentPosition is the id of the frame h last read, -1 before any. pendingPosition is the id
     * of the field being written, -1 before the first.
     */
    public int currentPosition;
    public int pendingPosition;
    /**
     * Offset of the next frame header h will read, starting at startOffset.
     */
    public int position;

    public ParcelWriter(Parcel parcel) {
        // The window runs from the parcel's current position to its data size, with an empty
        // prefix and new caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<String, Method>(), new LookupMap<String, Method>(), new LookupMap<String, Class>());
    }

    public ParcelWriter(Parcel parcel, int startOffset, int endOffset, String prefix, LookupMap<String, Method> readCache, LookupMap<String, Method> writeCache, LookupMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.positions = new SparseIntArray();
        this.pendingPosition = -1;
        this.currentPosition = -1;
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.position = startOffset;
        this.prefix = prefix;
    }

    @Override
    public final ParcelWriter a() {
        Parcel parcel = this.parcel;
        int i = parcel.dataPosition();
        int m = this.position;
        // A parent that has not scanned yet passes on its own end; otherwise the child ends where
        // the parent's scan reached. Example: start 0, end 200 and position 48 give a child ending
        // at 48.
        int end = m == startOffset ? endOffset : m;
        StringBuilder builder = new StringBuilder();
        String childPrefix = StringAppender.append(prefix, "  ", builder);
        return new ParcelWriter(parcel, i, end, childPrefix, this.a, this.b, this.c);
    }

    @Override
    public final boolean e() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] f() {
        Parcel parcel = this.parcel;
        int n = parcel.readInt();
        // The -1 length that p writes for a null array reads back here as null.
        if (n < 0) {
            return null;
        }
        byte[] bytes = new byte[n];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final boolean h(int fieldId) {
        // Each frame begins with its size, which counts both header words, then its id. Adding the
        // size moves position to the next frame.
        while (this.position < this.endOffset) {
            if (this.currentPosition == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings. Example: seeking 5 while at 12 keeps scanning,
            // because "12" sorts before "5", but seeking 12 while at 5 stops.
            if (String.valueOf(this.currentPosition).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // The parcel is moved to each frame header in turn, so after a match it sits just past
            // the id word, ready to read that field's value.
            this.parcel.setDataPosition(this.position);
            int n = this.parcel.readInt();
            this.currentPosition = this.parcel.readInt();
            this.position += n;
        }
        return this.currentPosition == fieldId;
    }

    @Override
    public final int i() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T k() {
        return this.parcel.readParcelable(ParcelWriter.class.getClassLoader());
    }

    @Override
    public final String l() {
        return this.parcel.readString();
    }

    @Override
    public final void n(int fieldId) {
        // The previous field is closed before this one opens. On the first field pendingPosition
        // is -1, so nothing is patched.
        writeSize();
        this.pendingPosition = fieldId;
        this.positions.put(fieldId, this.parcel.dataPosition());
        // The zero is a size placeholder that writeSize later replaces with the distance to the
        // data position at that time. Example: a header at 40 with the next field starting at 64
        // gets 24.
        r(0);
        r(fieldId);
    }

    @Override
    public final void o(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void p(byte[] bytes) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void q(CharSequence value) {
        TextUtils.writeToParcel(value, this.parcel, 0);
    }

    @Override
    public final void r(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void t(Parcelable value) {
        this.parcel.writeParcelable(value, 0);
    }

    @Override
    public final void u(String value) {
        this.parcel.writeString(value);
    }

    public final void writeSize() {
        if (this.pendingPosition >= 0) {
            int i = this.positions.get(this.pendingPosition);
            int i2 = this.parcel.dataPosition();
            // The data position is restored after patching, so the next write lands at the end of
            // the data and not at the size word.
            this.parcel.setDataPosition(i);
            this.parcel.writeInt(i2 - i);
            this.parcel.setDataPosition(i2);
        }
    }
}
