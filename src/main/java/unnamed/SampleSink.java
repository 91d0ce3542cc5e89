package unnamed;

import com.google.android.gms.internal.ads.zzagi;

/**
 * Receives frames, seeks, and data to consume.
 */
public interface SampleSink {
    void onFrame(int index, long time);

    void onSeek(long time);

    boolean tryConsume(zzagi data, long time);
}
