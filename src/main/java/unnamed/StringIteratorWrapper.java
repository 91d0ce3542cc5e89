/*
 * Iterator that wraps each String from the delegate in a new zzkv on next() and passes hasNext and
 * remove straight through; a non-String element throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzkv;

import java.util.Iterator;

public final class StringIteratorWrapper implements Iterator {
    public final Iterator delegate;

    public StringIteratorWrapper(Iterator iterator) {
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    @Override
    public final void remove() {
        this.delegate.remove();
    }

    @Override
    public final Object next() {
        Object obj = this.delegate.next();
        return new zzkv((String) obj);
    }
}
