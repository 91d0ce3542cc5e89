/*
 * Target contract for a load typed by R. It tracks lifecycle, holds its current Request, receives
 * started, failed, cleared and ready callbacks with their drawables or resource, and registers or
 * removes size-ready callbacks.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface Target2<R> extends LifecycleListener {
    void addSizeCallback(SizeReadyCallback callback);

    Request getRequest();

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholderDrawable);

    void onResourceReady(R resource, ResultPredicate<? super R> transition);

    void removeSizeCallback(SizeReadyCallback callback);

    void setRequest(Request request);
}
