/*
 * Yields the indices of the string in value.a as new zzas objects holding their decimal text, for
 * example "0", "1", "2" for "abc". The length is re-read on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;

public final class IndexIterator implements Iterator {
    public final zzas value;
    public int position;

    public IndexIterator(zzas value) {
        this.value = value;
        this.position = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        String text = this.value.a;
        return this.position < text.length();
    }

    @Override // java.util.Iterator
    public final Object next() {
        String text = this.value.a;
        int current = this.position;
        if (current < text.length()) {
            this.position = current + 1;
            return new zzas(String.valueOf(current));
        }
        // Past the end Diagnostics.fail() is called; if that returns, next yields null.
        Diagnostics.fail();
        return null;
    }
}
