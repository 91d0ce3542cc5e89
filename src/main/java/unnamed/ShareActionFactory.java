/*
 * Supplier whose result depends on kind: kind 0 always throws IllegalStateException, and any other
 * kind builds a c.a that wraps a ShareAction made with null, passing null and 6.
 */
package unnamed;

import com.urbanairship.actions.ShareAction;

public final class ShareActionFactory implements Supplier2 {
    public final int kind;

    public ShareActionFactory(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                throw new IllegalStateException("No icons provided !");
            default:
                return new com.urbanairship.actions.c.a(new ShareAction(null), null, 6);
        }
    }
}
