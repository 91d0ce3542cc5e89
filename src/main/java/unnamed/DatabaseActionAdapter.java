/*
 * Wraps one payload and uses it in one of two ways, depending on which interface is called. zza_3
 * passes a given SQLiteDatabase and the payload to zzele.c and returns null. zza hands the payload
 * to the given object's zzdJ.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.internal.ads.zzdds;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzele;
import com.google.android.gms.internal.ads.zzfpi;

public final class DatabaseActionAdapter implements zzdjm, zzfpi {
    public final Object payload;

    public DatabaseActionAdapter(Object object) {
        payload = object;
    }

    @Override
    public Object zza_3(Object object) {
        // The payload is cast to zzu here, so a payload of another type fails with
        // ClassCastException.
        zzu info = (zzu) payload;
        zzele.c((SQLiteDatabase) object, info);
        return null;
    }

    @Override
    public void zza(Object object) {
        ((zzdds) object).zzdJ((com.google.android.gms.ads.internal.client.zze) payload);
    }
}
