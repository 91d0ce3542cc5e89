/*
 * Passes an error message to the player's listener g when run; g is read at run time, so if it is
 * null, the message is dropped silently.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzchk;
import com.google.android.gms.internal.ads.zzcix;

public final class ExoPlayerErrorNotifier implements Runnable {
    public final zzcix player;
    public final String message;

    public ExoPlayerErrorNotifier(zzcix player, String message) {
        this.player = player;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzchk listener = this.player.g;
        if (listener != null) {
            listener.zzf("ExoPlayerAdapter error", this.message);
        }
    }
}
