/*
 * Serves two roles. As an executor provider it returns whatever ExecutorsRegistrar.b.get() yields,
 * cast to ScheduledExecutorService. As an insets listener it pads a view from window insets.
 * getConfig is a static helper that returns outConfig from BitmapFactory.Options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class EdgeToEdgeHandler implements ExecutorProvider2, EdgeToEdgeListener {
    public static Bitmap.Config getConfig(BitmapFactory.Options options) {
        Bitmap.Config outConfig = options.outConfig;
        return outConfig;
    }

    @Override
    public Object provideExecutor(ComponentLookup registration) {
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View v, WindowInsetsWrapper insets) {
        WindowInsetsWrapper.Impl impl = insets.impl;
        // Top padding comes from the insets for mask 1, and left and right padding come from the
        // insets for mask 130.
        WindowInsetsSnapshot topInsets = impl.insetsIgnoringVisibility(1);
        WindowInsetsSnapshot sideInsets = impl.insetsIgnoringVisibility(130);
        // The bottom padding keeps its current value, and the same insets object is handed back to
        // the caller.
        v.setPadding(sideInsets.left, topInsets.top, sideInsets.right, v.getPaddingBottom());
        return insets;
    }
}
