/*
 * Supplies a result chosen by kind. Kind 0 sets the submitting state of an AddSearchFragment to
 * false and returns Unit2.INSTANCE. Kind 1 activates a StateController and returns true. Any other
 * kind calls the wrapped uo6 and returns its List, or zg5.a when that call throws
 * SSLPeerUnverifiedException.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class DeferredResultSupplier implements uo6 {
    /**
     * Selects the branch in a(); target must have the type that the branch casts it to.
     */
    public final int kind;
    public final Object target;

    public DeferredResultSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.uo6
    public final Object a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((AddSearchFragment) target).submitting.update(Boolean.FALSE);
                return Unit2.INSTANCE;
            case 1:
                ((StateController) target).setActive(true);
                return Boolean.TRUE;
            default:
                try {
                    // the wrapped supplier may throw this without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) ((uo6) target).a();
                } catch (SSLPeerUnverifiedException e) {
                    return zg5.a;
                }
        }
    }
}
