/*
 * Collects a Context and a zzbri module through chained setters, each of which throws at once on
 * null. zza builds a ContextComponent from these two values plus the dependencies given at
 * construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbri;
import com.google.android.gms.internal.ads.zzeca;
import com.google.android.gms.internal.ads.zzecb;
import com.google.android.gms.internal.ads.zzioe;

public final class ContextBuilder implements zzeca {
    public final AdComponentFactory2 dependencies;
    public Context context;
    public zzbri module;

    public ContextBuilder(AdComponentFactory2 adComponentFactory2) {
        this.dependencies = adComponentFactory2;
    }

    @Override
    public final zzecb zza() {
        zzioe.zzc(this.context, Context.class);
        zzioe.zzc(this.module, zzbri.class);
        return new ContextComponent(this.dependencies, this.context, this.module);
    }

    @Override
    public final zzeca zzb(zzbri zzbriVar) {
        zzbriVar.getClass();
        // The setters can be called in any order, and calling one again replaces its value; each
        // returns this for chaining.
        this.module = zzbriVar;
        return this;
    }

    @Override
    public final zzeca zzc(Context context) {
        context.getClass();
        this.context = context;
        return this;
    }
}
