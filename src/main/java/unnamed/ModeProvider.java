/*
 * Serves two suppliers selected by mode: mode 0 computes a window size for a view, and any other
 * mode runs a positioned-callback dispatch. In mode 0 it finds the hosting Activity,
 * InputMethodService or Application from the view's context and asks the metrics calculator for
 * its bounds. If no host is found, it falls back to the dp screen size in the configuration. Any
 * other mode clears the dispatcher's pending marker and then dispatches inside a trace section.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Trace;
import android.view.View;

public final class ModeProvider implements Supplier2 {

    public final int mode;
    public final Object target;

    public ModeProvider(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        Context context = null;
        Object obj = this.target;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                WindowSizeSource source = (WindowSizeSource) obj;
                View view = source.view;
                // When the two packed sizes match, the real size is measured; otherwise a zero
                // pixel size and its dp conversion are returned.
                if (PackedSizes.areEqual(0L, 0L)) {
                    Context context2 = view.getContext();
                    Context context3 = context2;
                    // Walk the wrapper chain to the hosting Activity, InputMethodService or Application
                    while (true) {
                        if (!(context3 instanceof ContextWrapper)) {
                            break;
                        } else if (context3 instanceof Activity) {
                            context = context3;
                            break;
                        } else if (context3 instanceof InputMethodService) {
                            context = context3;
                            break;
                        } else if (context3 instanceof Application) {
                            context = context3;
                            break;
                        } else {
                            ContextWrapper contextWrapper = (ContextWrapper) context3;
                            // A wrapper with no base context ends the walk with no host found,
                            // which leads to the configuration fallback below.
                            if (contextWrapper.getBaseContext() == null) {
                                break;
                            }
                            context3 = contextWrapper.getBaseContext();
                        }
                    }
                    if (context != null) {
                        WindowMetricsSource.instance.getClass();
                        MetricsCalculator calculator = WindowMetricsSource.Defaults.calculator;
                        WindowMetrics windowMetrics = calculator.computeMetrics(context);
                        int width = windowMetrics.bounds.toRect().width();
                        // The width goes in the high 32 bits and the height in the low 32 bits;
                        // for a 1080 by 2400 rect, the packed value is (1080 << 32) | 2400.
                        long packedValue = (windowMetrics.bounds.toRect().height() & 4294967295L) | ((long) width << 32);
                        // The dp size is derived from the packed pixel size using the context's
                        // density.
                        return new WindowSize(packedValue, LayoutUtils.createDensity(context).toDpOffset(IntSizes.toSize(packedValue)));
                    }
                    Configuration configuration = context2.getResources().getConfiguration();
                    DensityConverter2 density = LayoutUtils.createDensity(context2);
                    // Without a host, the screen size comes from the configuration in dp and is
                    // converted to pixels.
                    long dpSize = DpSizes.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pxSize = density.toPxSize(dpSize);
                    // toPxSize packs two floats as raw bits, so each half is decoded with
                    // intBitsToFloat and cast to int; for example, 1080.5 and 2400.0 repack as
                    // 1080 high and 2400 low.
                    int widthPx = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                    long packedPx = ((int) Float.intBitsToFloat((int) (pxSize & 4294967295L)) & 4294967295L) | ((long) widthPx << 32);
                    return new WindowSize(packedPx, dpSize);
                } else {
                    DensityConverter2 density2 = LayoutUtils.createDensity(view.getContext());
                    return new WindowSize(0L, density2.toDpOffset(IntSizes.toSize(0L)));
                }
            }
            default: {
                PositionDispatcher dispatcher = (PositionDispatcher) obj;
                // The pending marker is cleared before dispatching, so it is null even if dispatch
                // throws.
                dispatcher.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                    return Unit2.INSTANCE;
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
