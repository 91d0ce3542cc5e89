/*
 * Adapts a zzlk to the ValueHolder4 API and keeps no state besides the wrapped instance. Most
 * overrides pass their arguments unchanged to the zzlk method of the same name and return its
 * result. getValues is the exception and calls zzd, and each typed getter calls zzx with a fixed
 * int code and casts the Object that comes back. Behaviour, errors and threading are therefore
 * those of the wrapped zzlk.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class AppMeasurementProxy extends ValueHolder4 {
    /**
     * Assigned once in the constructor, and never null because of the check there.
     */
    public final zzlk measurement;

    public AppMeasurementProxy(zzlk zzlkVar) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a proxy cannot be
        // built without a delegate.
        Preconditions.checkNotNull(zzlkVar);
        this.measurement = zzlkVar;
    }

    @Override // unnamed.ValueHolder4
    public final Map getValues(boolean z) {
        // Same as calling zzd(null, null, z): both string arguments are passed as null.
        return this.measurement.zzd(null, null, z);
    }

    @Override // unnamed.ValueHolder4
    public final Boolean getFlag() {
        // The typed getters use codes 0 through 4. Each cast throws ClassCastException if zzx
        // returns another type for that code, and a null result is returned as null.
        return (Boolean) this.measurement.zzx(4);
    }

    @Override // unnamed.ValueHolder4
    public final Integer getCount() {
        return (Integer) this.measurement.zzx(3);
    }

    @Override // unnamed.ValueHolder4
    public final String getName() {
        return (String) this.measurement.zzx(0);
    }

    @Override // unnamed.ValueHolder4
    public final Long getTimestamp() {
        return (Long) this.measurement.zzx(1);
    }

    @Override // unnamed.ValueHolder4
    public final Double getRatio() {
        return (Double) this.measurement.zzx(2);
    }

    @Override // unnamed.ValueHolder4
    public final void zza(String str, String str2, Bundle bundle) {
        this.measurement.zza(str, str2, bundle);
    }

    @Override // unnamed.ValueHolder4
    public final void zzb(String str, String str2, Bundle bundle, long j, long j2) {
        this.measurement.zzb(str, str2, bundle, j, j2);
    }

    @Override // unnamed.ValueHolder4
    public final Map zzd(String str, String str2, boolean z) {
        return this.measurement.zzd(str, str2, z);
    }

    @Override // unnamed.ValueHolder4
    public final void zze(zzjp zzjpVar) {
        this.measurement.zze(zzjpVar);
    }

    @Override // unnamed.ValueHolder4
    public final void zzf(zzjq zzjqVar) {
        this.measurement.zzf(zzjqVar);
    }

    @Override // unnamed.ValueHolder4
    public final void zzg(zzjq zzjqVar) {
        this.measurement.zzg(zzjqVar);
    }

    @Override // unnamed.ValueHolder4
    public final String zzh() {
        return this.measurement.zzh();
    }

    @Override // unnamed.ValueHolder4
    public final String zzi() {
        return this.measurement.zzi();
    }

    @Override // unnamed.ValueHolder4
    public final String zzj() {
        return this.measurement.zzj();
    }

    @Override // unnamed.ValueHolder4
    public final String zzk() {
        return this.measurement.zzk();
    }

    @Override // unnamed.ValueHolder4
    public final long zzl() {
        return this.measurement.zzl();
    }

    @Override // unnamed.ValueHolder4
    public final void zzm(String str) {
        this.measurement.zzm(str);
    }

    @Override // unnamed.ValueHolder4
    public final void zzn(String str) {
        this.measurement.zzn(str);
    }

    @Override // unnamed.ValueHolder4
    public final void zzo(Bundle bundle) {
        this.measurement.zzo(bundle);
    }

    @Override // unnamed.ValueHolder4
    public final void zzp(String str, String str2, Bundle bundle) {
        this.measurement.zzp(str, str2, bundle);
    }

    @Override // unnamed.ValueHolder4
    public final List zzq(String str, String str2) {
        return this.measurement.zzq(str, str2);
    }

    @Override // unnamed.ValueHolder4
    public final int zzr(String str) {
        return this.measurement.zzr(str);
    }

    @Override // unnamed.ValueHolder4
    public final Object zzx(int i) {
        // Gives raw access to the same lookup that the typed getters use, without any cast.
        return this.measurement.zzx(i);
    }
}
