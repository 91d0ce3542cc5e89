/*
 * Wraps a zzadz instance behind the zzafd interface and forwards most calls to the renderer or its
 * e component. It keeps per-stream state: the last format and effect list, an offset added to each
 * time sent to the renderer, and a counter that lets zzu hand at most two frames to the frame
 * handler. zzd requires renderer state 0, normalises the input colour info and binds a handler to
 * the calling thread's looper before calling the factory in renderer.b. It wraps zzdx and zzbo
 * failures in zzafc.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.Surface;

import com.google.android.gms.internal.ads.zzadz;
import com.google.android.gms.internal.ads.zzaea;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzafb;
import com.google.android.gms.internal.ads.zzafc;
import com.google.android.gms.internal.ads.zzafd;
import com.google.android.gms.internal.ads.zzbo;
import com.google.android.gms.internal.ads.zzdp;
import com.google.android.gms.internal.ads.zzdx;
import com.google.android.gms.internal.ads.zzdy;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzev;
import com.google.android.gms.internal.ads.zzfi;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzl;
import com.google.android.gms.internal.ads.zzt;
import com.google.android.gms.internal.ads.zzv;

import java.util.List;
import java.util.concurrent.Executor;

public final class qdi implements zzafd {
    /**
     * Last input format given to zzs; zzn reads it when the effects change.
     */
    public zzv format;
    /**
     * Starts as zzgxm.zzi(); zzs always replaces it, and zzn replaces it only when the new list
     * differs.
     */
    public zzgxm effects;
    /**
     * Added to each time before use: to frame times in zzu before mapping, and to the playback
     * position in zzv. Only zzo sets it.
     */
    public long streamOffset;
    /**
     * Counts frames that zzu handed to the frame handler; once it reaches 2, zzu returns false.
     * Nothing in this class resets it.
     */
    public int retryCount;
    public final zzadz renderer;

    public qdi(zzadz renderer, Context context) {
        this.renderer = renderer;
        // The context goes only to zzfm.zzW and is not stored.
        zzfm.zzW(context);
        this.effects = zzgxm.zzi();
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zza() {
        zzadz renderer = this.renderer;
        // zza, zzb and zzw forward only while renderer.d is true and otherwise do nothing.
        if (renderer.d) {
            renderer.zze();
        }
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzb() {
        zzadz renderer = this.renderer;
        if (renderer.d) {
            renderer.zzf();
        }
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzc(zzafa listener, Executor executor) {
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final boolean zzd(zzv inputFormat) {
        try {
            zzadz renderer = this.renderer;
            // zzguk.zzi checks that renderer state n is still 0 before setup.
            zzguk.zzi(renderer.n == 0);
            com.google.android.gms.internal.ads.zzi colorInfo = inputFormat.zzG;
            // Colour info that is missing, or for which zzf() is false, is replaced by the default
            // zzi.zza.
            if (colorInfo == null || !colorInfo.zzf()) {
                colorInfo = com.google.android.gms.internal.ads.zzi.zza;
            }
            try {
                int i = colorInfo.zzd;
                // Transfer 7 on API levels below 34 is rewritten to transfer 6 when zzdy.zzd()
                // holds, by rebuilding the colour info.
                if (i == 7 && Build.VERSION.SDK_INT < 34 && zzdy.zzd()) {
                    com.google.android.gms.internal.ads.zzh colorInfoBuilder = colorInfo.zzd();
                    colorInfoBuilder.zzc(6);
                    colorInfo = colorInfoBuilder.zzg();
                } else if (!zzdy.zzc(i) && Build.VERSION.SDK_INT >= 29) {
                    zzeh.zzc("PlaybackVidGraphWrapper", "Color transfer " + i + " is not supported. Falling back to OpenGl tone mapping.");
                    colorInfo = com.google.android.gms.internal.ads.zzi.zza;
                } else if (i == 2 || i == 10) {
                    colorInfo = com.google.android.gms.internal.ads.zzi.zza;
                }
            } catch (zzdx e2) {
                throw new zzafc(e2, inputFormat);
            }
            zzdp clock = renderer.f;
            Looper myLooper = Looper.myLooper();
            myLooper.getClass();
            // The handler is bound to the calling thread's looper, so zzd must run on a thread
            // that has a Looper; otherwise myLooper() returns null and getClass() throws
            // NullPointerException.
            zzea handler = clock.zzd(myLooper, null);
            // Stored on the renderer so that zzg can later post work through it.
            renderer.k = handler;
            try {
                // the factory call may throw this without declaring it
                if (false) {
                    throw (zzbo) null;
                }
                // The renderer itself and the handler's zzm method are passed to the factory as
                // callbacks.
                renderer.b.zza(renderer.a, colorInfo, zzl.zzb, renderer, handler::zzm, 0L, false);
                throw null;
            } catch (zzbo e) {
                throw new zzafc(e, inputFormat);
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves zzd as is through sneakyThrow, even though zzd
            // declares none.
            throw sneakyThrow(t);
        }
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final boolean zze() {
        return false;
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzf() {
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzg(boolean flag) {
        zzadz renderer = this.renderer;
        // Acts only in state 1: it increments renderer.m, forwards the flag to e, and removes
        // entries from queue j while more than one remains.
        if (renderer.n == 1) {
            renderer.m++;
            renderer.e.zzg(flag);
            while (renderer.j.zzc() > 1) {
                renderer.j.zzd();
            }
            if (renderer.j.zzc() == 1) {
                ((PendingFrameEntry) renderer.j.zzd()).getClass();
                throw null;
            }
            // Uses the handler that zzd stored, so zzd must have run first; otherwise getClass()
            // throws NullPointerException.
            zzea handler = renderer.k;
            handler.getClass();
            handler.zzm(new RendererRunnable(renderer, 0));
        }
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final boolean zzh(boolean flag) {
        // The flag argument is not read; the query always passes false to e.a.zzj.
        return this.renderer.e.a.zzj(false);
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzi() {
        this.renderer.e.zzi();
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final boolean zzj() {
        return false;
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final Surface zzk() {
        zzguk.zzi(false);
        throw null;
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzl(zzaea listener) {
        // Stores the listener directly in e's field k, replacing any earlier one.
        this.renderer.e.k = listener;
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzm(float f) {
        zzadz renderer = this.renderer;
        // The speed goes both to the time mapper i, which zzu uses, and to e.
        renderer.i.setSpeed(f);
        renderer.e.zzm(f);
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzn(List list) {
        // An equal list returns early and touches neither the effects nor the format.
        if (this.effects.equals(list)) {
            return;
        }
        this.effects = zzgxm.zzq(list);
        if (this.format != null) {
            zzt formatBuilder = this.format.zza();
            com.google.android.gms.internal.ads.zzi colorInfo = this.format.zzG;
            if (colorInfo == null || !colorInfo.zzf()) {
                colorInfo = com.google.android.gms.internal.ads.zzi.zza;
            }
            formatBuilder.zzF(colorInfo);
            formatBuilder.zzQ();
            throw null;
        }
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzo(long offset) {
        this.streamOffset = offset;
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzp(Surface surface, zzev size) {
        this.renderer.zzc(surface, size);
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzq() {
        this.renderer.zzd();
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzr(int i) {
        this.renderer.e.zzr(i);
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzs(int kind, zzv inputFormat, long timeUs, int extra, List list) {
        zzguk.zzi(false);
        this.effects = zzgxm.zzq(list);
        this.format = inputFormat;
        zzt formatBuilder = inputFormat.zza();
        com.google.android.gms.internal.ads.zzi colorInfo = inputFormat.zzG;
        if (colorInfo == null || !colorInfo.zzf()) {
            colorInfo = com.google.android.gms.internal.ads.zzi.zza;
        }
        formatBuilder.zzF(colorInfo);
        formatBuilder.zzQ();
        throw null;
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzt() {
        zzadz renderer = this.renderer;
        // With an empty queue j the call is forwarded to e; otherwise a new zzfi(10) replaces j.
        if (renderer.j.zzc() == 0) {
            renderer.e.zzt();
            return;
        }
        zzfi freshQueue = new zzfi(10);
        if (renderer.j.zzc() > 0) {
            ((PendingFrameEntry) renderer.j.zzd()).getClass();
            throw null;
        }
        renderer.j = freshQueue;
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final boolean zzu(long timeUs, zzafb frameHandler) {
        long adjustedTime;
        zzguk.zzi(false);
        // Example: streamOffset 1,000 and timeUs 5,000 give 6,000; with baseTimeUs 2,000, speed
        // 2.0 and offset 100, the mapped time is (6,000 − 2,000) × 2.0 + 100 = 8,100.
        long offsetTime = this.streamOffset + timeUs;
        PlaybackTimeMapper timeMapper = this.renderer.i;
        long baseTime = timeMapper.baseTimeUs;
        // The sentinel -9223372036854775807 (Long.MIN_VALUE + 1) in baseTimeUs carries through
        // unchanged, and zzu then returns false.
        if (baseTime == -9223372036854775807L) {
            adjustedTime = -9223372036854775807L;
        } else {
            adjustedTime = (long) ((offsetTime - baseTime) * timeMapper.speed + timeMapper.offset);
        }
        zzadz renderer = this.renderer;
        // A frame goes to frameHandler.zzb() only when its mapped time is set, lower than
        // renderer.h, and fewer than two frames have gone this way; e.g. mapped time 8,100 with h
        // 10,000 and retryCount 1 is handled, and retryCount becomes 2.
        if (adjustedTime == -9223372036854775807L || adjustedTime >= renderer.h || this.retryCount >= 2) {
            return false;
        }
        this.retryCount++;
        frameHandler.zzb();
        return true;
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzv(long positionUs, long elapsedRealtimeUs) throws zzafc {
        // The position is shifted by streamOffset, the same amount zzu adds to frame times.
        this.renderer.e.zzv(positionUs + this.streamOffset, elapsedRealtimeUs);
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzw(boolean flag) {
        zzadz renderer = this.renderer;
        if (renderer.d) {
            renderer.e.zzw(flag);
        }
    }

    @Override // com.google.android.gms.internal.ads.zzafd
    public final void zzx() {
        this.renderer.zzg();
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
