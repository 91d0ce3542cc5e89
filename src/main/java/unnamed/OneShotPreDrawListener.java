/*
 * Runs work once on a view's first pre-draw pass: it removes itself from the view tree observer
 * and posts two tasks to a main-thread handler. The view is held in an atomic reference that is
 * swapped to null, so only the first onPreDraw call acts even if the observer fires again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AtomicReference<View> viewRef;
    public final AppStartTraceTask preDrawAction;
    public final FrontOfQueueTask postDrawAction;
    public final Handler handler;

    public OneShotPreDrawListener(View view, AppStartTraceTask preDrawAction, FrontOfQueueTask postDrawAction) {
        this.handler = new Handler(Looper.getMainLooper());
        this.viewRef = new AtomicReference<View>(view);
        this.preDrawAction = preDrawAction;
        this.postDrawAction = postDrawAction;
    }

    @Override
    public final boolean onPreDraw() {
        // getAndSet(null) makes this one-shot; any later call sees null and just lets drawing go
        // on.
        final View view = this.viewRef.getAndSet(null);
        if (view == null) {
            return true;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.handler.post((Runnable)this.preDrawAction);
        // postAtFrontOfQueue puts postDrawAction ahead of everything queued, including
        // preDrawAction posted just before, so it runs first.
        this.handler.postAtFrontOfQueue((Runnable)this.postDrawAction);
        // Returning true never cancels the current draw.
        return true;
    }
}
