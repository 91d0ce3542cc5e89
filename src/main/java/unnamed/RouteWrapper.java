/*
 * Pairs the base delegate with a route object. Equality and hashing include the route as well as
 * the base state. zzb and zzc pass values taken from zzd() through the route's zza.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabe;
import com.google.android.gms.internal.ads.zzabg;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzv;

public final class RouteWrapper extends zzabg {
    public final zzbg route;

    public RouteWrapper(zzabe delegate, zzbg route) {
        super(delegate);
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both the base equality and the subclass type must hold before the routes are compared.
        if (!super.equals(obj) || !(obj instanceof RouteWrapper)) {
            return false;
        }
        return this.route.equals(((RouteWrapper) obj).route);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination; for example a base hash of 2 and a route
        // hash of 5 give 2 * 31 + 5 = 67.
        int hash = super.hashCode() * 31;
        return this.route.hashCode() + hash;
    }

    @Override
    public final zzbg zza() {
        return this.route;
    }

    @Override
    public final zzv zzb(int i) {
        return this.route.zza(zzd().zzf(i));
    }

    @Override
    public final zzv zzc() {
        return this.route.zza(zzd().zzh());
    }
}
