/*
 * Iterator over a zzide source. Its next() returns field f of the element that the inherited a()
 * yields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzide;

public final class FieldIterator extends jwk {
    public FieldIterator(zzide source) {
        super(source);
    }

    @Override // java.util.Iterator
    public final Object next() {
        return a().f;
    }
}
