/*
 * Base image-load target that stores its current request and hands fixed width and height values
 * to size callbacks. Its lifecycle and load hooks do nothing, and onLoadFailed is the only hook a
 * subclass can override.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget<T> implements Target2<T> {
    public ImageRequest request;

    public final int width = Integer.MIN_VALUE;

    public final int height = Integer.MIN_VALUE;

    public SizedTarget() {
        // If SizeUtil rejects the two dimensions, the message is reported and throw null raises a
        // NullPointerException, so no instance is built.
        if (!SizeUtil.isValidDimensions(width, height)) {
            String message = "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + width + " and height: " + height;
            Logger2.report(message);
            throw null;
        }
    }

    @Override
    public final void addSizeCallback(SizeCallback cb) {
        // The callback runs at once with the stored dimensions.
        cb.onSizeReady(this.width, this.height);
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeSizeCallback(SizeCallback callback) {
        callback.onSizeReady(this.width, this.height);
    }

    @Override
    public final void setRequest(ImageRequest request) {
        this.request = request;
    }
}
