/*
 * Implements zzaea with an empty zzcS, so every callback is ignored; the shared INSTANCE can be
 * passed wherever such a listener is required.
 */
package unnamed;

import android.media.MediaFormat;

import com.google.android.gms.internal.ads.zzaea;
import com.google.android.gms.internal.ads.zzv;

public final class NoOpVideoFrameListener implements zzaea {
    public static final NoOpVideoFrameListener INSTANCE = new NoOpVideoFrameListener();

    @Override // com.google.android.gms.internal.ads.zzaea
    public final void zzcS(long presentationTimeUs, long releaseTimeNs, zzv format, MediaFormat mediaFormat) {
    }
}
