/*
 * Passes surface and renderer callbacks to one player object. Texture events set or clear the
 * video output and report size changes; holder events only report size changes. Most zz-named
 * callbacks forward their arguments unchanged to the player's analytics. The rest report an error,
 * send events to listeners through zze with a numeric code followed by zzf, send a session id, set
 * debug listeners, or update the skip-silence flag.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.google.android.gms.internal.ads.zzaey;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzby;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzex;
import com.google.android.gms.internal.ads.zzfe;
import com.google.android.gms.internal.ads.zzjc;
import com.google.android.gms.internal.ads.zzje;
import com.google.android.gms.internal.ads.zzjf;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzrz;
import com.google.android.gms.internal.ads.zzsc;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzwo;
import com.google.android.gms.internal.ads.zzzu;

public final class VideoSurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, zzaey, zzrz, zzzu, zzwo, zzby, zzex {
    public final ProviderOwner player;

    public VideoSurfaceCallbacks(ProviderOwner player) {
        this.player = player;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // Wraps the texture in a new Surface, sets it as output, keeps it in videoSurface, then
        // reports the texture's width and height.
        Surface surface = new Surface(surfaceTexture);
        this.player.setVideoOutput(surface);
        this.player.videoSurface = surface;
        this.player.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.player.setVideoOutput(null);
        this.player.onSurfaceSizeChanged(0, 0);
        // Returning true lets the TextureView release the texture itself once this returns.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.player.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // The format argument is ignored; only width and height are reported.
        this.player.onSurfaceSizeChanged(i2, i3);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Reports a 0 by 0 size but, unlike the texture path, leaves the video output unchanged.
        this.player.onSurfaceSizeChanged(0, 0);
    }

    @Override
    public final void zza(zzfe cause) {
        // The cause is wrapped by zzjn.zzc with code 1003 before being reported to the player.
        zzjn error = zzjn.zzc(cause, 1003);
        this.player.reportError(error);
    }

    @Override
    public final void zzb(zzje info) {
        // Each forwarding callback passes its arguments through unchanged to one analytics method.
        this.player.analytics.zzN(info);
    }

    @Override
    public final void zzc(String str, long j, long j2) {
        this.player.analytics.zzO(str, j, j2);
    }

    @Override
    public final void zzd(zzv input, zzjf details) {
        this.player.analytics.zzP(input, details);
    }

    @Override
    public final void zze(int i, long j) {
        this.player.analytics.zzQ(i, j);
    }

    @Override
    public final void zzf(zzbv state) {
        // Wraps the state in an event, passes it to zze with code 25, then calls zzf.
        MediaFrameEvent mediaFrameEvent = new MediaFrameEvent(state);
        zzeg listeners = this.player.listeners;
        listeners.zze(25, mediaFrameEvent);
        listeners.zzf();
    }

    @Override
    public final void zzg(Object obj, long j) {
        this.player.analytics.zzT(obj, j);
        // Analytics always gets the call, but listeners hear code 26 only when the object is the
        // player's renderedOutput, compared by reference.
        if (this.player.renderedOutput == obj) {
            zzeg listeners = this.player.listeners;
            listeners.zze(26, RenderedEvents.INSTANCE);
            listeners.zzf();
        }
    }

    @Override
    public final void zzh(String str) {
        this.player.analytics.zzR(str);
    }

    @Override
    public final void zzi(zzje info) {
        this.player.analytics.zzS(info);
    }

    @Override
    public final void zzj(long j, int i) {
        this.player.analytics.zzU(j, i);
    }

    @Override
    public final void zzk(Exception exc) {
        this.player.analytics.zzV(exc);
    }

    @Override
    public final void zzl(zzje info) {
        this.player.analytics.zzC(info);
    }

    @Override
    public final void zzm(String str, long j, long j2) {
        this.player.analytics.zzD(str, j, j2);
    }

    @Override
    public final void zzn(zzv input, zzjf details) {
        this.player.analytics.zzE(input, details);
    }

    @Override
    public final void zzo(long j) {
        this.player.analytics.zzF(j);
    }

    @Override
    public final void zzp(int i, long j, long j2) {
        this.player.analytics.zzG(i, j, j2);
    }

    @Override
    public final void zzq(String str) {
        this.player.analytics.zzH(str);
    }

    @Override
    public final void zzr(zzje info) {
        this.player.analytics.zzI(info);
    }

    @Override
    public final void zzs(boolean z) {
        // A repeat of the current value is dropped, so listeners get code 23 only when the flag
        // really changes.
        if (this.player.skipSilenceEnabled != z) {
            this.player.skipSilenceEnabled = z;
            zzeg listeners = this.player.listeners;
            listeners.zze(23, new FlagApplier(z));
            listeners.zzf();
        }
    }

    @Override
    public final void zzt(Exception exc) {
        this.player.analytics.zzJ(exc);
    }

    @Override
    public final void zzu(Exception exc) {
        this.player.analytics.zzK(exc);
    }

    @Override
    public final void zzv(zzsc config) {
        this.player.analytics.zzL(config);
    }

    @Override
    public final void zzw(zzsc config) {
        this.player.analytics.zzM(config);
    }

    @Override
    public final void zzx(int i) {
        // Session listeners receive both an event and a callback built from the same id.
        SessionIdEvent sessionIdEvent = new SessionIdEvent(i);
        SessionIdEventCallback sessionIdEventCallback = new SessionIdEventCallback(i);
        this.player.sessionListeners.zzb(sessionIdEvent, sessionIdEventCallback);
    }

    @Override
    public final void zzy(zzjc listener) {
        // zzy sets the audio debug listener and zzz below sets the video one.
        this.player.audioDebug.setListener(listener);
    }

    @Override
    public final void zzz(zzjc listener) {
        this.player.videoDebug.setListener(listener);
    }
}
