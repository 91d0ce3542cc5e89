/*
 * Creates a magnifier modifier from a supplier: create wraps the supplier argument, builds a style
 * callback from source and state, picks a platform object by SDK level and combines the three in a
 * MagnifierElement.
 */
package unnamed;

import android.os.Build;

public final class MagnifierFactory implements Transformer2 {
    public final MagnifierSource source;
    public final MagnifierState state;

    public MagnifierFactory(MagnifierSource source, MagnifierState state) {
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object create(Object p1) {
        Supplier2 transformerFactory = (Supplier2) p1;
        SupplierLambda transformerFactory2 = new SupplierLambda(transformerFactory, 1);
        MagnifierStyleCallback magnifierStyleCallback = new MagnifierStyleCallback(this.source, this.state);
        if (!MagnifierSupport.isSupported()) {
            // Without magnifier support this throws through Errors.throwIllegalState before any
            // platform object is chosen.
            Errors.throwIllegalState("Magnifier is only supported on API level 28 and higher.");
            return null;
        }
        // API 28 gets its own platform object; every later level uses the API 29 one.
        MagnifierPlatform magnifierStyle = Build.VERSION.SDK_INT == 28 ? MagnifierPlatformApi28.INSTANCE : MagnifierPlatformApi29.INSTANCE;
        return MagnifierSupport.isSupported() ? new MagnifierElement(transformerFactory2, magnifierStyleCallback, magnifierStyle) : Modifier2.companion.empty;
    }
}
