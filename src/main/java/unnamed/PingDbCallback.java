/*
 * Callback for obtaining the offline buffered ping database: on success it passes the database to
 * the ping writer, and on failure it logs the error message.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzele;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzhcv;

public final class PingDbCallback implements zzhcv {
	public final zzfpi pingWriter;

	public PingDbCallback(final zzele owner, final zzfpi pingWriter) {
        super();
        this.pingWriter = pingWriter;
    }

	@Override
	public final void zza(final Throwable th) {
        // String.valueOf keeps a null message from breaking concat; it becomes the text "null".
        final String m = String.valueOf(th.getMessage());
        final int ignored = com.google.android.gms.ads.internal.util.zze.zza;
        zzo.zzf("Failed to get offline buffered ping database: ".concat(m));
    }

	@Override
	public final void zzb(final Object obj) {
        // Any exception from the writer is caught and logged, so it never propagates out of the
        // callback.
        try {
            this.pingWriter.zza_3((SQLiteDatabase) obj);
        } catch (Exception ex) {
            final String m = String.valueOf(ex.getMessage());
            final int ignored = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzf("Error executing function on offline buffered ping database: ".concat(m));
        }
    }
}
