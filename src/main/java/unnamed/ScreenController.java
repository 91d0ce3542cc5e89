/*
 * Lazily created singleton that listens for foreground changes and starts or stops AdTreeWalker to
 * match. Entering the foreground calls AdTreeWalker.start(), and leaving it removes the pending
 * walk callback.
 */
package unnamed;

import android.os.Handler;

public final class ScreenController implements ForegroundMonitor.Listener {
    public static ScreenController instance;
    public PlaybackController mediaController;
    public StateListener listener;
    public float scale;


    /**
     * The first call creates the instance with scale 0, and later calls return that same instance.
     */
    public static ScreenController getInstance() {
        ScreenController screenController = instance;
        if (screenController == null) {
            screenController = new ScreenController();
            screenController.scale = 0.0F;
            instance = screenController;
        }
        return screenController;
    }


    @Override
    public final void onForegroundChanged(boolean isForeground) {
        if (isForeground) {
            AdTreeWalker walker = AdTreeWalker.instance;
            walker.getClass();
            AdTreeWalker.start();
            return;
        }
        AdTreeWalker walker = AdTreeWalker.instance;
        walker.getClass();
        Handler handler = AdTreeWalker.handler;
        // A null handler means no walk is scheduled, so repeated background calls do nothing.
        if (handler != null) {
            handler.removeCallbacks(AdTreeWalker.walkRunnable);
            AdTreeWalker.handler = null;
        }
    }
}
