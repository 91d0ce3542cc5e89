/*
 * Supplier whose kind selects the result: kind 0 calls g.a from the Compose runtime with 0, and
 * any other kind builds a c.a that wraps a new WalletAction.
 */
package unnamed;

import com.urbanairship.actions.WalletAction;

public final class StateOrWalletSupplier implements Supplier2 {
    public final int kind;

    public StateOrWalletSupplier(int i) {
        this.kind = i;
    }

    @Override // unnamed.Supplier2
    public final Object load() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.g.a(0);
            default:
                return new com.urbanairship.actions.c.a(new WalletAction(), null, 6);
        }
    }
}
