/*
 * Read-only list iterator over the a list of a zzafn, starting at the given index. Movement and
 * index queries go straight to the underlying iterator, elements are cast to String on read, and
 * add, remove and set always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzafn;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final ListIterator delegate;

    public StringListIterator(zzafn zzafnVar, int i) {
        this.delegate = zzafnVar.a.listIterator(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // A non-String element throws ClassCastException here instead of being returned.
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
