/*
 * Bundles several unrelated callbacks in one stateless class, so the three shared instances behave
 * the same and differ only in which interface their caller uses. It trims oversized stack traces,
 * passes failures on unchanged through a generic unchecked-throw helper, supplies an integer flag
 * value, and turns a binder into a flag-retriever proxy. CorruptionException and the failures from
 * the key-building zza method leave through that helper without being wrapped.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.datastore.core.CorruptionException;

import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.internal.ads.zzbmc;
import com.google.android.gms.internal.ads.zzhek;
import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhet;
import com.google.android.gms.internal.ads.zzhfh;
import com.google.android.gms.internal.ads.zzhft;
import com.google.android.gms.internal.ads.zzhga;
import com.google.android.gms.internal.ads.zzhhw;
import com.google.android.gms.internal.ads.zzhhz;
import com.google.android.gms.internal.ads.zzhii;
import com.google.android.gms.internal.ads.zzhla;
import com.google.android.gms.internal.ads.zzhoj;
import com.google.android.gms.internal.ads.zzhtw;
import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzige;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.security.GeneralSecurityException;
import java.util.List;

public final class CommonCallbacks implements StackTraceFilter, CorruptionCallback, zzq, FlagValueSupplier, zzhoj {
	public static final CommonCallbacks trimmer = new CommonCallbacks();
    public static final CommonCallbacks rethrower = new CommonCallbacks();
    public static final CommonCallbacks flagSupplier = new CommonCallbacks();

    @Override  // unnamed.StackTraceFilter
    public StackTraceElement[] filter(StackTraceElement[] elements) {
        // Arrays of 1024 frames or fewer are returned as they are, without copying.
        if (elements.length <= 1024) {
            return elements;
        }
        // Keeps the first and the last 512 frames
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        // Example: with 3000 frames the tail copy starts at index 2488, so frames 0–511 and
        // 2488–2999 fill the result and the middle is dropped.
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    @Override  // unnamed.CorruptionCallback
    public Object rethrowCorruption(CorruptionException e) {
        // Throwing and catching sends the exception through rethrow, so callers get the same
        // CorruptionException even though this method declares no checked exception.
        try {
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override  // com.google.android.gms.internal.ads.zzhoj
    public Object zza(zzhes parameters) {
        // Any failure, including the GeneralSecurityException built below, leaves through rethrow
        // unchanged rather than wrapped.
        try {
            zzhii key = (zzhii)parameters;
            zzhet registry = zzhhz.a;
            String typeUrl = key.zze().zzb();
            zzhga value = key.zze().zzd();
            zzhek manager = zzhfh.zza(typeUrl).zzb();
            byte[] prefix = zzhhw.c;
            zzhtw protoKey;
            try {
                // A zzige failure while parsing the value is turned into a
                // GeneralSecurityException before it reaches the outer catch.
                protoKey = zzhtw.zzc(zzhft.zza(value), zziew.zzb());
            } catch (zzige e) {
                throw new GeneralSecurityException(e);
            }
            return zzhla.zzc(new zzhhw(protoKey, manager), key.zzc());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override  // unnamed.FlagValueSupplier
    public Object getFlagValue() {
        List flags = zzfy.a;
        // The int from zzags.zzat() is returned boxed as an Integer.
        return (int)zzags.zzat();
    }

    @Override  // com.google.android.gms.ads.internal.util.client.zzq
    public Object zza(Object binderObject) {
        IBinder binder = (IBinder)binderObject;
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
        // An object in the same process that already is a zzbmc is reused; otherwise a new zzbmc
        // wraps the binder with the same descriptor string.
        return localInterface instanceof zzbmc ? ((zzbmc)localInterface) : new zzbmc(binder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return value is never produced; it only lets callers write
        // throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
