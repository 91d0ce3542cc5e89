/*
 * Applies the delegate to each element of an iterable value, in iteration order. A null value
 * applies nothing, and a value that is not an Iterable throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class IterableForwarder extends ParameterApplier {
    public final ParameterApplier delegate;

    public IterableForwarder(ParameterApplier delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.ParameterApplier
    public final void apply(RequestComposer builder, Object obj) {
        Iterable iterable = (Iterable) obj;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Null elements are passed to the delegate unchanged, with the same builder for
                // every element.
                this.delegate.apply(builder, next);
            }
        }
    }
}
