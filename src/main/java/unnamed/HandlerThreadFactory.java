/*
 * Each zza() call returns a new HandlerThread that has not been started. Its name joins the fixed
 * ExoPlayer async-adapter prefix with this factory's index, so the caller must start the thread.
 */
package unnamed;

import android.os.HandlerThread;

import com.google.android.gms.internal.ads.zzgvc;

public final class HandlerThreadFactory implements zzgvc {
    public final int threadIndex;

    public HandlerThreadFactory(int index) {
        this.threadIndex = index;
    }

    @Override
    public final Object zza() {
        return new HandlerThread(StringConcat.join(threadIndex, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }
}
