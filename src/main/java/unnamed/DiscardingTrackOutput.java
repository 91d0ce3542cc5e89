/*
 * Wraps a track output and sends each sample-data and sample-metadata call either to that output
 * or to a separate discarding sink, chosen by an atomic state. The state starts as pass-through.
 * While it holds DISCARD_AFTER_NEXT_SAMPLE_METADATA, the next metadata call still reaches the real
 * output. After that, zzg(false) is called on the real output and every later call goes to the
 * discarding sink.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzage;
import com.google.android.gms.internal.ads.zzagx;
import com.google.android.gms.internal.ads.zzahs;
import com.google.android.gms.internal.ads.zzaht;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzzf;

import java.util.concurrent.atomic.AtomicReference;

public final class DiscardingTrackOutput extends zzagx {
    /**
     * Read again on every forwarded call; only DISCARDING diverts calls, and every other state
     * passes them through.
     */
    public final AtomicReference state;
    public final zzage discardingOutput = new zzage();
    public final zzzf output;

    public DiscardingTrackOutput(zzzf trackOutput) {
        super(trackOutput);
        this.output = trackOutput;
        this.state = new AtomicReference(DiscardState.PASS_THROUGH);
    }

    public final zzaht getActiveOutput() {
        if (this.state.get() == DiscardState.DISCARDING) {
            return this.discardingOutput;
        }
        return this.output;
    }

    @Override
    public final int zza(com.google.android.gms.internal.ads.zzj input, int length, boolean allowEnd) {
        return getActiveOutput().zza(input, length, allowEnd);
    }

    @Override
    public final int zzb(com.google.android.gms.internal.ads.zzj input, int length, boolean allowEnd, int part) {
        // The caller's part value is dropped and 0 is always passed on.
        return getActiveOutput().zzb(input, length, allowEnd, 0);
    }

    @Override
    public final void zzc(zzeu data, int length) {
        getActiveOutput().zzc(data, length);
    }

    @Override
    public final void zzd(zzeu data, int length, int part) {
        getActiveOutput().zzd(data, length, part);
    }

    @Override
    public final void zze(long timeUs, int flags, int size, int offset, zzahs cryptoData) {
        getActiveOutput().zze(timeUs, flags, size, offset, cryptoData);
        // Start discarding once the pending sample's metadata has been written.
        if (this.state.get() == DiscardState.DISCARD_AFTER_NEXT_SAMPLE_METADATA) {
            this.output.zzg(false);
            this.state.set(DiscardState.DISCARDING);
        }
    }
}
