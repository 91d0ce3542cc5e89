/*
 * Asks zzcj for a new audio session id using the player's context. When that id differs from the
 * one stored in the player's zzdn, it stores the new id and sends it out in two messages.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzdn;
import com.google.android.gms.internal.ads.zzfm;

public final class AudioSessionUpdater implements Runnable {
    public final ProviderOwner player;

    public AudioSessionUpdater(ProviderOwner providerOwner) {
        this.player = providerOwner;
    }

    @Override
    public final void run() {
        String ignored = zzfm.zza;
        ProviderOwner providerOwner = this.player;
        int generateAudioSessionId = zzcj.zza(providerOwner.context).generateAudioSessionId();
        // -1 is turned into 0, so a failed request is compared and stored as 0.
        if (generateAudioSessionId == -1) {
            generateAudioSessionId = 0;
        }
        zzdn sessionId = providerOwner.audioSessionId;
        // Both messages are skipped when the id has not changed; zza() must hold an Integer or the
        // cast fails.
        if (((Integer) sessionId.zza()).intValue() != generateAudioSessionId) {
            Integer integer = Integer.valueOf(generateAudioSessionId);
            sessionId.zzc(integer);
            providerOwner.sendMessage(integer, 1, 10);
            providerOwner.sendMessage(integer, 2, 10);
        }
    }
}
