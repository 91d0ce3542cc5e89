/*
 * Wraps another period so that everything it reports is shifted later by offsetUs and everything
 * sent to it is shifted back. Positions going in have offsetUs subtracted and positions coming out
 * have it added. zzb, zzc and zzr pass the sentinels Long.MIN_VALUE and -9223372036854775807L
 * through unchanged. zzl must run first: it stores the outer callback and registers this object
 * with the wrapped period, whose zzp and zzs calls are then forwarded with this object as source.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabe;
import com.google.android.gms.internal.ads.zzmd;
import com.google.android.gms.internal.ads.zzme;
import com.google.android.gms.internal.ads.zznm;
import com.google.android.gms.internal.ads.zzxl;
import com.google.android.gms.internal.ads.zzxm;
import com.google.android.gms.internal.ads.zzzg;
import com.google.android.gms.internal.ads.zzzi;
import com.google.android.gms.internal.ads.zzzr;

public final class OffsetMediaPeriod implements zzxm, zzxl {
    public zzxl callback;
    public final zzxm source;
    public final long offsetUs;

    public OffsetMediaPeriod(zzxm source, long offsetUs) {
        this.source = source;
        this.offsetUs = offsetUs;
    }

    @Override
    public final long zzc() {
        long zzc = this.source.zzc();
        // With offsetUs 1000000, an inner value of 250000 is reported as 1250000.
        return zzc == Long.MIN_VALUE ? Long.MIN_VALUE : zzc + this.offsetUs;
    }

    @Override
    public final boolean zzd(zzme loadingInfo) {
        long positionUs = loadingInfo.zza;
        zzmd builder = loadingInfo.zza();
        // Only the position is moved into the wrapped period's time base. For offsetUs 1000000 and
        // position 1500000, the wrapped period sees 500000.
        builder.zza(positionUs - this.offsetUs);
        return this.source.zzd(builder.zzd());
    }

    @Override
    public final boolean zze() {
        return this.source.zze();
    }

    @Override
    public final void zzf(long positionUs) {
        this.source.zzf(positionUs - this.offsetUs);
    }

    @Override
    public final void zzl(zzxl callback, long positionUs) {
        this.callback = callback;
        // This object is passed instead of the caller's callback, so the wrapped period's
        // notifications come back through zzp and zzs here.
        this.source.zzl(this, positionUs - this.offsetUs);
    }

    @Override
    public final void zzm() {
        this.source.zzm();
    }

    @Override
    public final zzzr zzn() {
        return this.source.zzn();
    }

    @Override
    public final long zzo(zzabe[] selections, boolean[] mayRetainStreamFlags, zzzg[] streams, boolean[] streamResetFlags, long positionUs) {
        // Unwrap the offset streams for the wrapped period, then wrap its results again.
        zzzg[] childStreams = new zzzg[streams.length];
        for (int index = 0; index < streams.length; index++) {
            // A non-null entry must be an OffsetSampleStream, or the cast throws
            // ClassCastException.
            OffsetSampleStream stream = (OffsetSampleStream) streams[index];
            childStreams[index] = stream != null ? stream.delegate : null;
        }
        long offsetUs = this.offsetUs;
        long position = this.source.zzo(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs - offsetUs);
        for (int index = 0; index < streams.length; index++) {
            zzzg childStream = childStreams[index];
            if (childStream == null) {
                streams[index] = null;
            } else {
                zzzg stream = streams[index];
                // An existing wrapper is kept when it already wraps the same inner stream.
                // Otherwise a new one is made with this offset.
                if (stream == null || ((OffsetSampleStream) stream).delegate != childStream) {
                    streams[index] = new OffsetSampleStream(childStream, offsetUs);
                }
            }
        }
        return position + offsetUs;
    }

    @Override
    public final void zzp(zzxm period) {
        zzxl callback = this.callback;
        // Throws NullPointerException if zzl has not stored a callback yet.
        callback.getClass();
        callback.zzp(this);
    }

    @Override
    public final void zzq(long positionUs, boolean toKeyframe) {
        this.source.zzq(positionUs - this.offsetUs, false);
    }

    @Override
    public final long zzb() {
        long zzb = this.source.zzb();
        return zzb == Long.MIN_VALUE ? Long.MIN_VALUE : zzb + this.offsetUs;
    }

    @Override
    public final long zzr() {
        long zzr = this.source.zzr();
        return zzr == -9223372036854775807L ? -9223372036854775807L : zzr + this.offsetUs;
    }

    @Override
    public final void zzs(zzzi loader) {
        zzxl callback = this.callback;
        callback.getClass();
        callback.zzs(this);
    }

    @Override
    public final long zzt(long positionUs) {
        // No sentinel check is made here, so every result gets offsetUs added.
        return this.source.zzt(positionUs - this.offsetUs) + this.offsetUs;
    }

    @Override
    public final long zzu(long positionUs, zznm seekParameters) {
        return this.source.zzu(positionUs - this.offsetUs, seekParameters) + this.offsetUs;
    }
}
