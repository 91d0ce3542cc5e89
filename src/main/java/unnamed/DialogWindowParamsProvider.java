/*
 * Supplies a fresh DialogProperties on every get, sizing its height and width limits from the
 * current display metrics and setting every other field to a constant.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogWindowParamsProvider implements TypedSource2 {
    public final DialogHost windowConfig;
    public final DisplayMetricsProvider2 metricsProvider;

    public DialogWindowParamsProvider(DialogHost dialogHost, DisplayMetricsProvider2 metricsProvider2) {
        this.windowConfig = dialogHost;
        this.metricsProvider = metricsProvider2;
    }

    @Override
    public final Object get() {
        DisplayMetrics metrics = (DisplayMetrics) this.metricsProvider.get();
        DialogProperties properties = new DialogProperties();
        // Both casts truncate toward zero: a 2000 by 1080 pixel display gives maxHeight 1600 and
        // maxWidth 756.
        properties.maxHeight = (int) (metrics.heightPixels * 0.8);
        properties.maxWidth = (int) (((float) metrics.widthPixels) * 0.7f);
        properties.primaryWeight = 0.6f;
        properties.secondaryWeight = 1.0f;
        properties.gravity = 17;
        properties.windowFlags = 327970;
        properties.windowHeight = -2;
        properties.windowWidth = -2;
        // All three flags share the one Boolean.FALSE value.
        Boolean bool = Boolean.FALSE;
        properties.backgroundEnabled = bool;
        properties.animated = bool;
        properties.dismissible = bool;
        return properties;
    }
}
