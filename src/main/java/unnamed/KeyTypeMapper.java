/*
 * Maps the key held by a zzhfb to a result object by testing its concrete class in a fixed order
 * and delegating to the matching zzb factory. It also supplies a default value from zzags.zzB. Two
 * shared instances, primary and secondary, are exposed. For zzhhn and zzhji keys, zzhkn.zzd picks
 * which of two factories builds the result, so the same key can yield different implementations
 * depending on that check.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhfb;
import com.google.android.gms.internal.ads.zzhge;
import com.google.android.gms.internal.ads.zzhgo;
import com.google.android.gms.internal.ads.zzhgw;
import com.google.android.gms.internal.ads.zzhhf;
import com.google.android.gms.internal.ads.zzhhn;
import com.google.android.gms.internal.ads.zzhjc;
import com.google.android.gms.internal.ads.zzhji;
import com.google.android.gms.internal.ads.zzhkn;
import com.google.android.gms.internal.ads.zzhlf;
import com.google.android.gms.internal.ads.zzhll;
import com.google.android.gms.internal.ads.zzhlt;
import com.google.android.gms.internal.ads.zzhop;
import com.google.android.gms.internal.ads.zziao;
import com.google.android.gms.internal.ads.zziap;
import com.google.android.gms.internal.ads.zziau;
import com.google.android.gms.internal.ads.zzibc;
import com.google.android.gms.internal.ads.zzicg;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.security.GeneralSecurityException;
import java.util.List;

public final class KeyTypeMapper implements DefaultValueSource, zzhop {
    public static final KeyTypeMapper primary = new KeyTypeMapper();
    public static final KeyTypeMapper secondary = new KeyTypeMapper();

    @Override
    public Object zza(zzhfb zzhfbVar) throws GeneralSecurityException {
        // Classes are tested in turn and the first instanceof match wins, so a key that is an
        // instance of more than one listed class is handled by the earliest branch.
        zzhes key = zzhfbVar.zza();
        if (key instanceof zzhge) {
            return zzibc.zzb((zzhge) key);
        } else if (key instanceof zzhgw) {
            return zziap.zzb((zzhgw) key);
        } else if (key instanceof zzhhf) {
            return zzhlt.zzb((zzhhf) key);
        } else if (key instanceof zzhgo) {
            return zziao.zzb((zzhgo) key);
        } else {
            if (key instanceof zzhhn) {
                zzhhn zzhhnVar = (zzhhn)key;
                // When zzhkn.zzd returns true the zzhkn factory is used, otherwise zziau; the
                // zzhji branch below makes the same choice between zzhll and zzicg.
                if (zzhkn.zzd()) {
                    return zzhkn.zzb(zzhhnVar);
                }
                return zziau.zzb(zzhhnVar);
            } else if (key instanceof zzhji) {
                zzhji zzhjiVar = (zzhji)key;
                if (zzhkn.zzd()) {
                    return zzhll.zzb(zzhjiVar);
                }
                return zzicg.zzb(zzhjiVar);
            } else if (key instanceof zzhjc) {
                return zzhlf.zzb((zzhjc) key);
            } else {
                // Any unlisted key type fails with GeneralSecurityException naming its class, e.g.
                // "Unknown key class: class X".
                Class<? extends zzhes> cls = key.getClass();
                throw new GeneralSecurityException("Unknown key class: ".concat(String.valueOf(cls)));
            }
        }
    }

    @Override
    public Object getDefault() {
        List flags = zzfy.a;
        return zzags.zzB();
    }
}
