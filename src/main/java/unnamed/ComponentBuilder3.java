/*
 * Fluent builder that collects six values through setters, each of which returns the same
 * instance. The setters can be called in any order and repeated, and the last value stored wins.
 * zzh then assembles the stored values into a new AdComponentImpl, reading the fields at call
 * time, so each call builds a separate component from the same collected references.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcwa;
import com.google.android.gms.internal.ads.zzczr;
import com.google.android.gms.internal.ads.zzdbu;
import com.google.android.gms.internal.ads.zzdcw;
import com.google.android.gms.internal.ads.zzdcz;
import com.google.android.gms.internal.ads.zzdjp;
import com.google.android.gms.internal.ads.zzdov;
import com.google.android.gms.internal.ads.zzdoz;
import com.google.android.gms.internal.ads.zzdpa;
import com.google.android.gms.internal.ads.zzeay;
import com.google.android.gms.internal.ads.zzeqm;
import com.google.android.gms.internal.ads.zzfic;
import com.google.android.gms.internal.ads.zzfiy;
import com.google.android.gms.internal.ads.zzfnc;
import com.google.android.gms.internal.ads.zzioe;

public final class ComponentBuilder3 implements zzdoz {

    public zzcwa adConfig;
    public zzdjp dependencies;
    public zzdov viewBuilder;
    public zzdcz container;
    public zzfiy requestSpec;
    public zzfic requestContext;
    public final AdComponentFactory2 component;

    public ComponentBuilder3(AdComponentFactory2 component) {
        this.component = component;
    }

    @Override
    public final zzdpa zzh() {
        // Only these four fields go through zzioe.zzc with their expected class. requestSpec and
        // requestContext are passed on unchecked and are still null if never set.
        zzioe.zzc(this.dependencies, zzdjp.class);
        zzioe.zzc(this.container, zzdcz.class);
        zzioe.zzc(this.viewBuilder, zzdov.class);
        zzioe.zzc(this.adConfig, zzcwa.class);

        // Each build creates its own zzczr, zzfnc, zzdbu and zzeay instances, so no two built
        // components share them.
        return new AdComponentImpl(
                this.component,
                this.adConfig,
                this.viewBuilder,
                new zzczr(),
                new zzfnc(),
                new zzdbu(),
                new zzeay(),
                this.dependencies,
                this.container,
                zzeqm.zza(),
                this.requestSpec,
                this.requestContext);
    }

    @Override
    public final zzdoz zzb(zzfic requestContext) {
        this.requestContext = requestContext;
        return this;
    }

    @Override
    public final zzdoz zzc(zzfiy requestSpec) {
        this.requestSpec = requestSpec;
        return this;
    }

    @Override
    public final zzdoz zzd(zzcwa adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    @Override
    public final zzdoz zze(zzdov viewBuilder) {
        this.viewBuilder = viewBuilder;
        return this;
    }

    @Override
    public final zzdoz zzf(zzdcz container) {
        this.container = container;
        return this;
    }

    @Override
    public final zzdoz zzg(zzdjp dependencies) {
        this.dependencies = dependencies;
        return this;
    }

    /**
     * zzi and zzj write the same fields as zzb and zzc, so either pair sets requestContext and
     * requestSpec. Only the declared return type differs.
     */
    @Override
    public final zzdcw zzi(zzfic requestContext) {
        this.requestContext = requestContext;
        return this;
    }

    @Override
    public final zzdcw zzj(zzfiy requestSpec) {
        this.requestSpec = requestSpec;
        return this;
    }
}
