/*
 * Read-only view of positions offset to offset+length of a parent zzcc, sharing the parent's array
 * from e(). Indexes are checked against length, then shifted by offset into the parent. Nested
 * sublists are taken directly from the parent.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzcc;

/** A view of a range of a parent list. */
public final class ImmutableSubList extends zzcc {
    public final zzcc parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(zzcc parent, int i, int i2) {
        super();
        this.parent = parent;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int b() {
        // With parent.d() 2, offset 3 and length 4, d() gives 5 and b() gives 9.
        return parent.d() + offset + length;
    }

    @Override
    public final int d() {
        return parent.d() + offset;
    }

    @Override
    public final Object[] e() {
        return parent.e();
    }

    @Override
    public final Object get(int index) {
        zzbm.zza(index, length, "index");
        return parent.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final zzcc subList(int fromIndex, int toIndex) {
        zzbm.zze(fromIndex, toIndex, length);
        // For offset 3, subList(1, 2) asks the parent for 4 to 5.
        int i = offset;
        return parent.subList(fromIndex + i, toIndex + i);
    }
}
