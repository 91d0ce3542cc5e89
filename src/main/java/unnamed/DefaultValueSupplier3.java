/*
 * Supplies a value chosen by kind. Kind 0 yields androidx.compose.runtime.i.b(Boolean.FALSE), and
 * any other kind yields a new empty ArrayList on each call.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultValueSupplier3 implements Fn0 {
    public final int kind;

    public DefaultValueSupplier3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.i.b(Boolean.FALSE);
            default:
                return new ArrayList<>();
        }
    }
}
