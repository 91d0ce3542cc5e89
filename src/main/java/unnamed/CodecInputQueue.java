/*
 * Forwards codec input events straight to a MediaCodec on the caller's thread. It keeps no queue
 * of its own, so start, flush, shutdown and waitUntilIdle have nothing to do.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zziv;

public final class CodecInputQueue implements MediaEventListener {
    public final MediaCodec codec;

    public CodecInputQueue(MediaCodec codec) {
        this.codec = codec;
    }

    @Override
    public final void start() {}

    @Override
    public final void flush() {}

    @Override
    public final void shutdown() {}

    @Override
    public final void waitUntilIdle() {}

    @Override
    public final void onBufferEvent(int index, zziv cryptoData, long timeUs, int flags) {
        // The offset is always 0, so the buffer is queued from its start. The crypto description
        // comes from cryptoData.
        codec.queueSecureInputBuffer(index, 0, cryptoData.zzb(), timeUs, flags);
    }

    @Override
    public final void onTimingEvent(int index, int size, int flags, long timeUs) {
        // Queues size bytes from offset 0 with the given time and flags.
        codec.queueInputBuffer(index, 0, size, timeUs, flags);
    }

    @Override
    public final void onExtras(Bundle bundle) {
        // The bundle is passed unchanged to setParameters.
        codec.setParameters(bundle);
    }
}
