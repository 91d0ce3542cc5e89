/*
 * Each produce() call returns a value chosen by kind: 0 the result of androidx.compose.runtime.i.b
 * with Boolean.FALSE, 1 a fixed message about a repeated dismiss, and any other kind the result of
 * Airship.d().
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.SetAttributesAction;
import com.urbanairship.android.layout.ui.ModalActivity;

import java.util.Set;

public final class MixedSupplier implements Producer {
    public final int kind;

    public MixedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.i.b(Boolean.FALSE);
            case 1:
                int modalState = ModalActivity.P;
                return "Dismissed already called! not reporting dismiss again.";
            default:
                Set<String> attributeKeys = SetAttributesAction.c_3;
                return Airship.d();
        }
    }
}
