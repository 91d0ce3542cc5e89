/*
 * Weak reference to a ViewDataBinding, registered with a reference queue. It also keeps a strongly
 * held value and the listener used to unregister that value.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ValueWeakReference<T> extends WeakReference<ViewDataBinding> {
    public T value;
    public final int id;
    public final ReferenceListener<T> releaser;

    public ValueWeakReference(ViewDataBinding viewDataBinding, int i, ReferenceListener<T> listener, ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(viewDataBinding, referenceQueue);
        this.id = i;
        this.releaser = listener;
    }

    /**
     * Unregisters the current value with the listener, clears it, and returns whether there was a
     * value. A second call in a row returns false.
     */
    public final boolean releaseValue() {
        boolean z;
        T value = this.value;
        if (value != null) {
            this.releaser.unregister(value);
            z = true;
        } else {
            z = false;
        }
        this.value = null;
        return z;
    }
}
