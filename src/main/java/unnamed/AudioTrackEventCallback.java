/*
 * Relays AudioTrack stream events to the listeners held by the owner's output. Each of the three
 * callbacks ignores its track and size arguments. It passes its own singleton event object to zze
 * on that listener set with -1, then calls zzf on the same set.
 */
package unnamed;

import android.media.AudioTrack;

import com.google.android.gms.internal.ads.zzeg;

public final class AudioTrackEventCallback extends AudioTrack.StreamEventCallback {
    public final AudioTrackOwner owner;

    public AudioTrackEventCallback(AudioTrackOwner audioTrackOwner) {
        this.owner = audioTrackOwner;
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        // The owner's output is looked up on every event rather than cached in this callback.
        zzeg listeners = this.owner.output.listeners;
        listeners.zze(-1, DataRequestEvent.INSTANCE);
        listeners.zzf();
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onPresentationEnded(AudioTrack audioTrack) {
        zzeg listeners = this.owner.output.listeners;
        listeners.zze(-1, PresentationEndedEvent.INSTANCE);
        listeners.zzf();
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onTearDown(AudioTrack audioTrack) {
        zzeg listeners = this.owner.output.listeners;
        listeners.zze(-1, TearDownEvent.INSTANCE);
        listeners.zzf();
    }
}
