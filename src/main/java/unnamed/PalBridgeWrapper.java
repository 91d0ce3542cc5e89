/*
 * Thin subclass that passes its zzzr straight to PalWrapperBase and adds nothing.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzzr;

public final class PalBridgeWrapper extends PalWrapperBase {
    public PalBridgeWrapper(zzzr zzzr2) {
        super(zzzr2);
    }
}
