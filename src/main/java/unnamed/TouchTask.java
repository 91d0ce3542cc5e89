/*
 * Deferred touch handling: get() passes the owner and the stored MotionEvent to
 * TouchDispatcher.dispatch and returns its result.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchTask implements Supplier {
    public final TouchDispatcher owner;
    public final MotionEvent event;

    public TouchTask(TouchDispatcher owner, MotionEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object get() {
        return TouchDispatcher.dispatch(this.owner, this.event);
    }
}
