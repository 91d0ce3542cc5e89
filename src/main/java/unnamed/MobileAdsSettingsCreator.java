/*
 * Implements three unrelated callbacks in one class. zza_3 turns an IBinder into a zzcz for the
 * settings manager creator, zza_4 returns the value of zzags.zzd() as an int, and zza accepts a
 * zznt value and ignores it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zznt;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class MobileAdsSettingsCreator implements zzq, FlagValueSource, zzeb {
    public static final MobileAdsSettingsHelper LOCAL_CREATOR = new MobileAdsSettingsHelper();
    public static final MobileAdsSettingsCreator INSTANCE = new MobileAdsSettingsCreator();
    public static final MobileAdsSettingsCreator INSTANCE_ALT = new MobileAdsSettingsCreator();

    @Override
    public Object zza_3(Object input) {
        IBinder iBinder = (IBinder) input;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        String str = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator";
        // A binder that already provides a zzcz locally for this descriptor is returned as is; any
        // other binder is wrapped in a new zzcz.
        IInterface localInterface = iBinder.queryLocalInterface(str);
        if (localInterface instanceof zzcz) {
            return (zzcz) localInterface;
        }
        return new zzcz(iBinder);
    }

    @Override
    public Object zza_4() {
        List list = zzfy.a;
        // The value from zzd is narrowed by an int cast and returned boxed as an Integer.
        return (int) zzags.zzd();
    }

    @Override
    public void zza(Object input) {
        zznt value = (zznt) input;
        return;
    }
}
