/*
 * Wraps a single target object and exposes it through two roles: as a Tasks success listener it
 * passes the result to a ResultSink, and as a ValueProvider it returns the target's b value.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DelegatingTaskListener implements ValueProvider, OnSuccessListener {
    /**
     * The methods cast this to different types, so each instance works only for the role that
     * matches its target's type.
     */
    public final Object target;

    public DelegatingTaskListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ((ResultSink) this.target).complete(obj);
    }

    @Override
    public final Object get() {
        return ((com.urbanairship.a) this.target).b();
    }
}
