/*
 * Builds a new DialogProperties on every get() call, sizing its limits from the display metrics
 * the supplier returns and setting the remaining fields to fixed values.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogPropertiesProvider implements ObjectProvider {
    public final DialogHost owner;
    public final DisplayMetricsProvider2 displayMetricsSupplier;

    public DialogPropertiesProvider(DialogHost dialogHost, DisplayMetricsProvider2 displayMetricsProvider) {
        this.owner = dialogHost;
        this.displayMetricsSupplier = displayMetricsProvider;
    }

    @Override
    public final Object get() {
        // The supplier's result is cast unchecked, so it must return a DisplayMetrics.
        DisplayMetrics metrics = (DisplayMetrics) this.displayMetricsSupplier.get();
        DialogProperties properties = new DialogProperties();
        // Height is capped at 80% of the screen, truncated by the int cast: 1999 pixels gives
        // 1599.2, stored as 1599.
        properties.maxHeight = (int) (metrics.heightPixels * 0.8);
        properties.maxWidth = metrics.widthPixels;
        properties.alpha = 1.0F;
        properties.dimAmount = 0.5F;
        properties.gravity = 17;
        properties.windowFlags = 327970;
        properties.height = properties.width = -2;
        // A single Boolean.FALSE fills all three flags, so they are boxed false rather than null.
        Boolean off = Boolean.FALSE;
        properties.cancelable = off;
        properties.canceledOnTouchOutside = off;
        properties.fullScreen = off;
        return properties;
    }
}
