/*
 * Handles the outcome of a failed hit dispatch against a SQLite hit store. In both methods the hit
 * id is the entry's startMillis. A permanent failure deletes the hit at once. A retryable failure
 * on a hit that has never been sent records the current time as its first send time. On later
 * retryable failures, the hit is deleted once that first time is old enough.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.gtm.zzbg;
import com.google.android.gms.internal.gtm.zzcf;

public final class HitStoreCallback implements zzcf {

    public final HitStore store;

    public HitStoreCallback(HitStore store) {
        this.store = store;
    }

    @Override
    public final void zza(TimedEntry push) {
        // Deletes by the hit id taken from startMillis and then logs the id.
        this.store.deleteHits(new String[]{String.valueOf(push.startMillis)});
        zzbg.zzd("Permanent failure dispatching hitId: " + push.startMillis);
    }

    @Override
    public final void zzb(TimedEntry push) {
        long firstSendTime = push.endMillis;
        long hitId = push.startMillis;
        Clock inhibitUntilMillis = this.store.clock;
        // A first send time of zero means this is the first failure, so the time is recorded and
        // the hit is kept for retry.
        if (firstSendTime == 0) {
            long currentTimeMillis = inhibitUntilMillis.currentTimeMillis();
            SQLiteDatabase database = this.store.openDatabase("Error opening database for getNumStoredHits.");
            if (database != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("hit_first_send_time", Long.valueOf(currentTimeMillis));
                try {
                    // Sets hit_first_send_time only on the row whose hit_id matches.
                    database.update("gtm_hits", contentValues, "hit_id=?", new String[]{String.valueOf(hitId)});
                    return;
                } catch (SQLiteException e) {
                    zzbg.zze("Error setting HIT_FIRST_DISPATCH_TIME for hitId " + hitId + ": " + e.getMessage());
                    // If the time cannot be written, the hit is deleted instead of being left at
                    // zero.
                    this.store.deleteHits(new String[]{String.valueOf(hitId)});
                    return;
                }
            } else {
                // Without a database nothing is recorded, and the hit stays at zero for the next
                // failure.
                return;
            }
        }
        // Hits that keep failing for more than four hours are dropped.
        if (firstSendTime + 14400000 < inhibitUntilMillis.currentTimeMillis()) {
            // For example, with a first send time of 1,000 ms, the hit is kept until the clock
            // passes 14,401,000 ms.
            this.store.deleteHits(new String[]{String.valueOf(hitId)});
            zzbg.zzd("Giving up on failed hitId: " + hitId);
        }
    }
}
