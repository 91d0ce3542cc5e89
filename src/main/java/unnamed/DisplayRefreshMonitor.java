/*
 * Abstract base that listens for display changes through a DisplayManager and holds a
 * Choreographer. Added and removed events are ignored here, leaving onDisplayChanged,
 * startMonitoring and stopMonitoring to subclasses.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayRefreshMonitor implements DisplayManager.DisplayListener
{
    public final DisplayManager displayManager;
    public final Choreographer choreographer;
    /**
     * Both timestamps start at Long.MIN_VALUE + 1 before any reading is stored; volatile makes
     * writes visible across threads.
     */
    public volatile long lastVsyncNanos = -9223372036854775807L;
    public volatile long lastFrameNanos = -9223372036854775807L;

    public DisplayRefreshMonitor(Choreographer choreographer, DisplayManager displayManager) 
    {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    @Override
    public final void onDisplayAdded(int i) 
    {
    }

    @Override
    public final void onDisplayRemoved(int i) 
    {
    }

    public abstract void startMonitoring();

    public abstract void stopMonitoring();
}
