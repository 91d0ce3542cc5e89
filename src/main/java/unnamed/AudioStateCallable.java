/*
 * Takes a one-time snapshot of device audio state and packs it into a zzexh, together with the app
 * volume and mute values from zzt.zzi(). As a Callable it can run off the caller's thread. The
 * result depends only on the AudioManager and the shared settings read at call time.
 */
package unnamed;

import android.media.AudioManager;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzexg;
import com.google.android.gms.internal.ads.zzexh;

import java.util.concurrent.Callable;

public final class AudioStateCallable implements Callable {
    public final zzexg host;

    public AudioStateCallable(zzexg host) {
        this.host = host;
    }

    @Override
    public final Object call() {
        // "audio" is Context.AUDIO_SERVICE, looked up through host.b.
        AudioManager audioManager = (AudioManager) this.host.b.getSystemService("audio");
        float appVolume = zzt.zzi().zzb();
        boolean appMuted = zzt.zzi().zzd();
        // Without an AudioManager, every device field is -1 or false and the final argument is
        // true; with one, that argument is false.
        if (audioManager == null) {
            return new zzexh(-1, false, false, -1, -1, -1, -1, -1, appVolume, appMuted, true);
        }
        int mode = audioManager.getMode();
        boolean musicActive = audioManager.isMusicActive();
        boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
        // Stream 3 is AudioManager.STREAM_MUSIC; stream 2, read in the return, is STREAM_RING.
        int streamVolume = audioManager.getStreamVolume(3);
        zzbix flag = zzbjg.zzmE;
        int deviceVolume = -1;
        int streamMaxVolume = -1;
        // Device volume and the music stream's maximum are read only when the zzmE flag is on;
        // otherwise both stay -1.
        if (((Boolean) zzba.zzc().zzd(flag)).booleanValue()) {
            deviceVolume = zzt.zzf().zzi(audioManager);
            streamMaxVolume = audioManager.getStreamMaxVolume(3);
        }
        return new zzexh(mode, musicActive, speakerphoneOn, streamVolume, deviceVolume, streamMaxVolume, audioManager.getRingerMode(), audioManager.getStreamVolume(2), appVolume, appMuted, false);
    }
}
