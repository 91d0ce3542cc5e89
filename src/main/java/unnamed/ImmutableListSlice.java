/*
 * Maps each index of this list to index plus offset in source, so the slice holds size elements of
 * source starting at position offset; bounds are checked against this slice's size, not the
 * source's.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzgxm;

/** A view of a contiguous range of another immutable list, sharing its backing array. */
public final class ImmutableListSlice extends zzgxm {
    public final transient int offset;
    public final transient int size;
    public final zzgxm source;

    public ImmutableListSlice(zzgxm source, int offset, int size) {
        this.source = source;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final zzgxm subList(int fromIndex, int toIndex) {
        int size = this.size;
        zzguk.zzo(fromIndex, toIndex, size);
        zzgxm list = this.source;
        int offset = this.offset;
        // Sub-slices are requested from source with both ends shifted; e.g. offset 3, subList(1,
        // 4) asks source for 4 to 7.
        return list.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int b() {
        // b is source.b() plus offset, and d adds size on top; e.g. source b 2, offset 3, size 4
        // gives 5 and 9.
        return this.source.b() + this.offset;
    }

    @Override
    public final int d() {
        return this.source.b() + this.offset + this.size;
    }

    @Override
    public final Object[] a() {
        return this.source.a();
    }

    @Override
    public final Object get(int index) {
        zzguk.zzm(index, this.size, "index");
        // The index is checked against this slice's size before being shifted into the source's
        // range.
        return this.source.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean e() {
        return true;
    }
}
