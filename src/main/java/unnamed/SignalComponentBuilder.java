/*
 * Collects a zzdcz and a zzat through chained setters; zza builds a new component from the parent
 * factory, the config, the dependencies and fresh zzdbu and zzeay instances.
 */
package unnamed;

import com.google.android.gms.ads.nonagon.signalgeneration.zzat;
import com.google.android.gms.ads.nonagon.signalgeneration.zzw;
import com.google.android.gms.ads.nonagon.signalgeneration.zzx;
import com.google.android.gms.internal.ads.zzczr;
import com.google.android.gms.internal.ads.zzdbu;
import com.google.android.gms.internal.ads.zzdcz;
import com.google.android.gms.internal.ads.zzeay;
import com.google.android.gms.internal.ads.zzioe;

public final class SignalComponentBuilder implements zzw {
    public zzdcz dependencies;
    public zzat config;
    public final AdComponentFactory2 parent;

    public SignalComponentBuilder(AdComponentFactory2 ownerUtils) {
        this.parent = ownerUtils;
    }

    @Override
    public final zzx zza() {
        // Both fields are checked with zzioe.zzc against their types before construction; the
        // setters accept any value, including null.
        zzioe.zzc(this.dependencies, zzdcz.class);
        zzioe.zzc(this.config, zzat.class);
        new zzczr();
        return new com.google.android.gms.internal.ads.m(this.parent, this.config, new zzdbu(), new zzeay(), this.dependencies);
    }

    @Override
    public final zzw zzb(zzat config) {
        this.config = config;
        return this;
    }

    @Override
    public final zzw zzc(zzdcz dependencies) {
        this.dependencies = dependencies;
        return this;
    }
}
