/*
 * Forwards an AppMeasurement API to a zzic instance. Most calls go to the zzlj service cached from
 * zzj() at construction, while zzl, zzp, zzn and zzm reach other parts of zzic directly. The typed
 * getters and zzx read the same five service methods, and getValues turns the service's property
 * list into a map. The class keeps no state beyond its two final references.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzpl;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends AppMeasurement {
    public final zzic appMeasurement;

    public final zzlj measurementService;

    public AppMeasurementDelegate(zzic measurement) {
        // Rejects a null instance before zzj() is called on it, so both fields are always set.
        Preconditions.checkNotNull(measurement);
        this.appMeasurement = measurement;
        // Cached once and used by every forwarding method. zzp is the only method that calls zzj()
        // again instead of reading this field.
        this.measurementService = measurement.zzj();
    }

    @Override
    public final int zzr(String str) {
        this.measurementService.zzX(str);
        // The service's answer is not used, and the fixed value 25 is returned after forwarding
        // the string.
        return 25;
    }

    @Override
    public final long zzl() {
        return this.appMeasurement.zzk().zzd();
    }

    @Override
    public final Boolean getFlag() {
        return this.measurementService.zzi();
    }

    @Override
    public final Double getRatio() {
        return this.measurementService.zzm();
    }

    @Override
    public final Integer getCount() {
        return this.measurementService.zzl();
    }

    @Override
    public final Long getTimestamp() {
        return this.measurementService.zzk();
    }

    @Override
    public final String getText() {
        return this.measurementService.zzj();
    }

    @Override
    public final Object zzx(int masterClearedState) {
        // Maps a selector to one of the typed getters. 0 goes to zzj (as getText), 1 to zzk (as
        // getTimestamp), 2 to zzm (as getRatio) and 3 to zzl (as getCount). Any other value,
        // negatives included, goes to zzi (as getFlag).
        if (masterClearedState != 0) {
            if (masterClearedState != 1) {
                if (masterClearedState != 2) {
                    if (masterClearedState != 3) {
                        return this.measurementService.zzi();
                    }
                    return this.measurementService.zzl();
                }
                return this.measurementService.zzm();
            }
            return this.measurementService.zzk();
        }
        return this.measurementService.zzj();
    }

    @Override
    public final Map getValues(boolean z) {
        List<zzpl> properties = this.measurementService.zzN(z);
        // The map is presized to the list size but can end up with fewer entries, because
        // properties whose zza() value is null are skipped below.
        CompactArrayMap map = new CompactArrayMap(properties.size());
        for (zzpl property : properties) {
            Object value = property.zza();
            if (value != null) {
                map.put(property.zzb, value);
            }
        }
        return map;
    }

    @Override
    public final Map zzd(String str, String str2, boolean z) {
        return this.measurementService.zzO(str, str2, z);
    }

    @Override
    public final List zzq(String str, String str2) {
        return this.measurementService.zzab(str, str2);
    }

    @Override
    public final void zzp(String str, String str2, Bundle bundle) {
        this.appMeasurement.zzj().zzaa(str, str2, bundle);
    }

    @Override
    public final void zze(zzjp zzjp) {
        this.measurementService.zzU(zzjp);
    }

    @Override
    public final void zzf(zzjq zzjqVar) {
        this.measurementService.zzV(zzjqVar);
    }

    @Override
    public final void zzg(zzjq zzjqVar) {
        this.measurementService.zzW(zzjqVar);
    }

    @Override
    public final void zzn(String str) {
        zzic measurement = this.appMeasurement;
        // The timestamp is the elapsedRealtime from zzba() at the moment of the call, not a value
        // supplied by the caller.
        measurement.zzw().zzb(str, measurement.zzba().elapsedRealtime());
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle, long j2, long j5) {
        // j5 is not forwarded. The two flags are fixed to true and false, and the last long is
        // always 0.
        this.measurementService.zzB(str, str2, bundle, true, false, j2, 0L);
    }

    @Override
    public final void zzm(String str) {
        zzic measurement = this.appMeasurement;
        // Same as zzn, but calls zza instead of zzb with the current elapsed time.
        measurement.zzw().zza(str, measurement.zzba().elapsedRealtime());
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        this.measurementService.zzA(str, str2, bundle);
    }

    @Override
    public final void zzo(Bundle bundle) {
        this.measurementService.zzY(bundle);
    }

    @Override
    public final String zzh() {
        return this.measurementService.zzac();
    }

    @Override
    public final String zzi() {
        return this.measurementService.zzad();
    }

    @Override
    public final String zzj() {
        return this.measurementService.zzP();
    }

    @Override
    public final String zzk() {
        return this.measurementService.zzae();
    }
}
