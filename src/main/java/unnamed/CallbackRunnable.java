/*
 * Carries one of two deferred callbacks, picked by the type code. Type 0 hands a result to a
 * ResultCallback. Any other type reads a progress update from a VideoAdPlayerImpl and sends it to
 * each callback registered on that player.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final Object payload;

    public CallbackRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (type) {
            case 0:
                // The casts assume the constructor received a ResultCallback target and a
                // CallbackResult payload for type 0. Other objects fail with ClassCastException.
                ResultCallback resultCallback = (ResultCallback) obj2;
                CallbackResult result = (CallbackResult) obj;
                resultCallback.onResult(result);
                return;
            default:
                VideoAdPlayerImpl videoAdPlayerImpl = (VideoAdPlayerImpl) obj2;
                AdMediaInfo adMediaInfo = (AdMediaInfo) obj;
                // Progress is read once, so every callback in the loop receives the same update.
                VideoProgressUpdate videoProgressUpdate = videoAdPlayerImpl.getAdProgress();
                for (VideoAdPlayer.VideoAdPlayerCallback callback : videoAdPlayerImpl.callbacks) {
                    callback.onAdProgress(adMediaInfo, videoProgressUpdate);
                }
        }
    }

    /**
     * Only 0 is told apart in run. Every other value takes the video-progress branch.
     */
    public final int type;
}
