/*
 * Builds a new DialogProperties on every get call. Its size limits come from the display metrics
 * supplied by metricsProvider, and its dim, gravity, flag, layout and dismissal settings are fixed
 * values.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogParamsProvider implements TypedSource2 {
    public final DialogHost module;
    public final DisplayMetricsProvider2 metricsProvider;

    public DialogParamsProvider(DialogHost module, DisplayMetricsProvider2 metricsProvider) {
        this.module = module;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        // Metrics are fetched on every call rather than cached in this object.
        DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
        DialogProperties properties = new DialogProperties();
        properties.backgroundDimAmount = 0.3f;
        properties.dimAmount = 0.3f;
        // Example: on a 1080x2400 display, maxHeight is (int)(2400*0.5)=1200 and maxWidth is
        // (int)(1080*0.9)=972; the int cast drops any fraction.
        properties.maxHeight = (int) (((float) displayMetrics.heightPixels) * 0.5f);
        properties.maxWidth = (int) (((float) displayMetrics.widthPixels) * 0.9f);
        properties.gravity = 48;
        properties.windowFlags = 65824;
        properties.layoutWidth = -1;
        properties.layoutHeight = -2;
        // One Boolean.TRUE instance is shared by all three dismissal settings.
        Boolean bool = Boolean.TRUE;
        properties.cancelable = bool;
        properties.canceledOnTouchOutside = bool;
        properties.dismissOnBackPress = bool;
        return properties;
    }
}
