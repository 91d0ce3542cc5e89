/*
 * Applies a batched playback update to the player only after every pending operation it accounts
 * for has been counted off. Each run subtracts the update's count from pendingUpdates and records
 * any position the update carries. When the count reaches zero, it copies the new timeline's
 * periods into the player's holders and decides whether the position jumped. It then calls
 * applyUpdate.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzlv;
import com.google.android.gms.internal.ads.zzxo;

import java.util.Arrays;
import java.util.List;

public final class PlaybackUpdateRunnable implements Runnable {
    public final ProviderOwner player;
    public final zzlv update;

    public PlaybackUpdateRunnable(ProviderOwner player, zzlv update) {
        this.player = player;
        this.update = update;
    }

    @Override
    public final void run() {
        int windowIndex;
        long discontinuityPositionUs;
        boolean positionDiscontinuity;
        ProviderOwner player = this.player;
        zzlv update = this.update;
        // Example: with 3 pending and an update counting 2, one remains and nothing is applied; a
        // later update counting 1 brings the count to zero and applies.
        int remaining = player.pendingUpdates - update.zzb;
        player.pendingUpdates = remaining;
        // A position carried by a partial update is kept until the final update applies it.
        if (update.zzc) {
            player.pendingPosition = update.zzd;
            player.hasPendingPosition = true;
        }
        if (remaining == 0) {
            zzbf timeline = update.zza.timeline;
            // When the player's timeline fails zzg and the new one passes it, the pending window
            // index is reset to -1 and the pending position to 0.
            if (!player.playbackInfo.timeline.zzg() && timeline.zzg()) {
                player.pendingWindowIndex = -1;
                player.pendingPositionMs = 0L;
            }
            if (!timeline.zzg()) {
                List periodList = Arrays.asList(((MultiTimeline) timeline).periods);
                // The new timeline's period count is compared with the holder count through
                // zzguk.zzi, and then each holder's metadata is replaced at the same index.
                zzguk.zzi(periodList.size() == player.periodHolders.size());
                for (int index = 0; index < periodList.size(); index++) {
                    ((CachedValueHolder) player.periodHolders.get(index)).metadata = (zzbf) periodList.get(index);
                }
            }
            if (player.hasPendingPosition) {
                boolean bothEmpty = update.zza.timeline.zzg() && player.playbackInfo.timeline.zzg();
                boolean samePeriod = update.zza.periodId.zzc(player.playbackInfo.periodId);
                long newPositionUs = update.zza.positionUs;
                long oldPositionUs = player.playbackInfo.lastPositionUs;
                // No discontinuity is reported when both timelines pass zzg, or when the period
                // ids match under zzc and the position is unchanged.
                positionDiscontinuity = !(bothEmpty || (samePeriod && newPositionUs == oldPositionUs));
                if (positionDiscontinuity) {
                    // The window index is read from zzs before applyUpdate runs, so it reflects
                    // the player's state before this update.
                    int currentWindowIndex = player.zzs();
                    if (!timeline.zzg() && !update.zza.periodId.zzb()) {
                        EventSource eventSource = update.zza;
                        zzxo periodId = eventSource.periodId;
                        discontinuityPositionUs = eventSource.positionUs;
                        timeline.zzo(periodId.zza, player.period);
                    } else {
                        discontinuityPositionUs = update.zza.positionUs;
                    }
                    windowIndex = currentWindowIndex;
                } else {
                    windowIndex = -1;
                    discontinuityPositionUs = -9223372036854775807L;
                }
            } else {
                windowIndex = -1;
                discontinuityPositionUs = -9223372036854775807L;
                positionDiscontinuity = false;
            }
            // The pending-position flag is cleared before applyUpdate so a later update starts
            // without it, while pendingPosition itself is passed through unchanged.
            player.hasPendingPosition = false;
            player.applyUpdate(update.zza, 1, positionDiscontinuity, player.pendingPosition, discontinuityPositionUs, windowIndex);
        }
    }
}
