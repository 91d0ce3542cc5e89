/*
 * Image decoder listener that keeps partially decoded images: returning true makes ImageDecoder
 * return the incomplete image instead of throwing.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class IgnoreDecodeErrorListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}
