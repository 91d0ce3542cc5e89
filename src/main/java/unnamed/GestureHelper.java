/*
 * Deprecated wrapper that builds one GestureDetector; the null Handler makes the detector use the
 * creating thread's Looper.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

@Deprecated
public final class GestureHelper {
    public final GestureDetector detector;

    public GestureHelper(Context context, GestureDetector.SimpleOnGestureListener simpleOnGestureListener) {
        this.detector = new GestureDetector(context, simpleOnGestureListener, null);
    }
}
