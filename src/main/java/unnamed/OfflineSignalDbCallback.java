/*
 * Receives the outcome of obtaining an offline signal SQLiteDatabase. On success, zzb runs the
 * stored zzfpi against the database. On failure, zza logs the throwable's message through zzo.zzf.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzejx;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzhcv;

public final class OfflineSignalDbCallback implements zzhcv {
    public final zzfpi databaseFunction;

    public OfflineSignalDbCallback(zzejx owner, zzfpi database) {
        this.databaseFunction = database;
    }

    @Override
    public final void zza(Throwable th) {
        // String.valueOf turns a null message into the text null, so the log line is still built
        // when the throwable carries no message.
        String message = th.getMessage();
        int ignored = com.google.android.gms.ads.internal.util.zze.zza;
        zzo.zzf("Failed to get offline signal database: ".concat(String.valueOf(message)));
    }

    @Override
    public final void zzb(Object obj) {
        // Any Exception from the function is caught and logged, so it never reaches the caller of
        // zzb. This includes a ClassCastException when obj is not a SQLiteDatabase.
        try {
            this.databaseFunction.zza_3((SQLiteDatabase) obj);
        } catch (Exception e) {
            String message = e.getMessage();
            int ignored = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzf("Error executing function on offline signal database: ".concat(String.valueOf(message)));
        }
    }
}
