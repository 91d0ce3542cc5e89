/*
 * Maps each audio focus change to a state code sent to the manager through b(). For gain,
 * permanent loss and transient loss, it also reports 1, -1 or 0 to the optional zzcc in manager.c.
 * Ducking only updates the state, and unknown codes are logged.
 */
package unnamed;

import android.media.AudioManager;

import com.google.android.gms.internal.ads.zzcc;
import com.google.android.gms.internal.ads.zzcd;

/**
 * Handles the current audio focus state listening for focus state changes.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final zzcd manager;

    public AudioFocusListener(zzcd audioFocusManager) {
        manager = audioFocusManager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                manager.b(2);
                // c may be null, so every branch that reports to it checks first.
                zzcc vc = manager.c;
                if (vc != null) {
                    vc.zzb(1);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                zzcc volumeChanged = manager.c;
                if (volumeChanged != null) {
                    volumeChanged.zzb(-1);
                }
                // On permanent loss, zzcc is told before a() runs and before the state is set to
                // 1.
                manager.a();
                manager.b(1);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                zzcc changed = manager.c;
                if (changed != null) {
                    changed.zzb(0);
                }
                manager.b(3);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                manager.b(4);
                break;
            default:
                // Capacity is the code's decimal length plus 27, the prefix length; for example,
                // code 9 gives 1 + 27 = 28.
                int length = String.valueOf(focusChange).length();
                DebugLogger.log(new StringBuilder(length + 27), "Unknown focus change type: ", focusChange, "AudioFocusManager");
                break;
        }
    }
}
