/*
 * Forwards audio device changes to a zzqr owner. Added and removed events both end with owner.c().
 * A removal event that includes the device held in owner.i clears that field first.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzqr;

import java.util.Objects;

public final class AudioDeviceChangeListener extends AudioDeviceCallback {
    public final zzqr owner;

    public AudioDeviceChangeListener(zzqr owner) {
        this.owner = owner;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
        this.owner.c();
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
        String s = zzfm.zza;
        int length = devices.length;
        int index = 0;
        zzqr owner;
        while (true) {
            owner = this.owner;
            if (index >= length) {
                break;
            }
            // Objects.equals tolerates null on either side, and the scan stops at the first match.
            if (Objects.equals(devices[index], owner.i)) {
                owner.i = null;
                break;
            }
            index++;
        }
        // Runs whether or not a match was found, including for an empty array.
        owner.c();
    }
}
