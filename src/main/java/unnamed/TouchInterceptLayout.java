package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.zzat;

/**
 * Presents a layout which observes all touches without interfering with its children's behavior.
 */
public final class TouchInterceptLayout extends RelativeLayout {
    public final zzat touchHandler;
    public boolean blocking;

    public TouchInterceptLayout(final Context context, String clickSignals, String clickSignalsUrl, String adId) {
        super(context);

        touchHandler = new zzat(context, clickSignals);
        touchHandler.zzd(clickSignalsUrl);
        touchHandler.zzc(adId);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!blocking) {
            touchHandler.zza(event);
        }
        // Touches are only observed, never intercepted.
        return false;
    }
}
