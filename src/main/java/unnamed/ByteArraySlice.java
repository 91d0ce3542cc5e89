/*
 * Byte string backed by a range of a shared array, starting at offset and running for length
 * bytes. Every accessor adds offset to its index, so the slice reads only inside that window.
 * Sub-ranges from zzc and zzd reuse the same array instead of copying it. Equality compares raw
 * bytes directly when the other side is also array-backed.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zziem;
import com.google.android.gms.internal.ads.zzier;
import com.google.android.gms.internal.ads.zzifz;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteArraySlice extends FlatByteString {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(0);
        zziei.a(offset, offset + length, bytes.length);
        // The array is stored by reference, not copied, so later writes to it show through this
        // slice.
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte d(int index) {
        // No check against length happens here, so callers must keep index within 0 to length - 1.
        return this.bytes[this.offset + index];
    }

    @Override
    public final void e(int sourceOffset, byte[] target, int targetOffset, int count) {
        // Copies count bytes starting at slice position sourceOffset, so the source index is
        // shifted by offset first.
        System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, count);
    }

    @Override
    public final void f(zzier output) {
        output.zza(this.bytes, this.offset, this.length);
    }

    @Override
    public final String h(Charset charset) {
        return new String(this.bytes, this.offset, this.length, charset);
    }

    @Override
    public final boolean i(zziei other) {
        if (!(other instanceof ArrayByteString) && !(other instanceof ByteArraySlice)) {
            // For any other subclass the roles are swapped, so that class's own i runs with this
            // slice as its argument.
            return other.i(this);
        }
        // Both sides expose an array, so s compares this slice's length bytes against the other's
        // bytes from position 0.
        return s(other, 0, this.length);
    }

    @Override
    public final int m(int hash, int start, int count) {
        return zzifz.a(hash, this.bytes, this.offset + start, count);
    }

    @Override
    public final boolean s(zziei other, int otherOffset, int count) {
        // Compares count bytes of this slice from its start with count bytes of other from
        // otherOffset. Example: count 4, otherOffset 3 and other size 6 give end 7, which passes
        // this check but fails the next one and reaches the error path.
        if (count <= other.zzb()) {
            int end = otherOffset + count;
            if (end <= other.zzb()) {
                if (other instanceof ArrayByteString) {
                    // ArrayByteString's bytes are indexed with otherOffset as is, while the other
                    // slice's own offset has to be added first.
                    return zziei.b(this.bytes, this.offset, ((ArrayByteString) other).bytes, otherOffset, count);
                }
                if (other instanceof ByteArraySlice) {
                    ByteArraySlice otherSlice = (ByteArraySlice) other;
                    byte[] ownBytes = this.bytes;
                    byte[] otherBytes = otherSlice.bytes;
                    int ownOffset = this.offset;
                    int otherStart = otherSlice.offset + otherOffset;
                    return zziei.b(ownBytes, ownOffset, otherBytes, otherStart, count);
                } else if (other.zzd(otherOffset, end).equals(zzd(0, count))) {
                    return true;
                } else {
                    return false;
                }
            }
            int otherSize = other.zzb();
            // The capacity is sized from the digit counts of the three numbers plus the fixed text
            // around them.
            StringBuilder builder = new StringBuilder(String.valueOf(otherOffset).length() + 24
                    + String.valueOf(count).length() + 2 + String.valueOf(otherSize).length());
            Logger2.appendPair(otherOffset, count, "Ran off end of other: ", ", ", builder);
            Logger2.fail(MessageFormatter.appendAndBuild(otherSize, ", ", builder));
            return false;
        }
        int ownLength = this.length;
        SizeErrors.lengthTooLarge(String.valueOf(count).length() + 18 + String.valueOf(ownLength).length(), count,
                ownLength);
        return false;
    }

    @Override
    public final int zzb() {
        return this.length;
    }

    @Override
    public final zziei zzc(int start, int end) {
        // The value from zziei.a is used as the size of the sub-range, and zero returns the shared
        // zziei.zza instead of a new slice.
        int size = zziei.a(start, end, this.length);
        if (size == 0) {
            return zziei.zza;
        }
        int ownOffset = this.offset;
        return new ByteArraySlice(this.bytes, ownOffset + start, size);
    }

    @Override
    public final zziei zzd(int start, int end) {
        int size = zziei.a(start, end, this.length);
        if (size == 0) {
            return zziei.zza;
        }
        int ownOffset = this.offset;
        return new ByteArraySlice(this.bytes, ownOffset + start, size);
    }

    @Override
    public final ByteBuffer zzf() {
        int ownOffset = this.offset;
        // The buffer shares the array, and asReadOnlyBuffer stops callers from writing through it.
        return ByteBuffer.wrap(this.bytes, ownOffset, this.length).asReadOnlyBuffer();
    }

    @Override
    public final boolean zzi() {
        int ownLength = this.length;
        int ownOffset = this.offset;
        // UTF-8 validity is checked over the absolute array range from offset to offset + length.
        return Utf8.isValid(ownOffset, ownLength + ownOffset, this.bytes);
    }

    @Override
    public final zziem zzm() {
        return zziem.a(this.offset, this.length, this.bytes);
    }
}
