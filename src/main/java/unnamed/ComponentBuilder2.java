/*
 * Collects a context, a name and a zzr config through chained setters, then builds an AdComponent2
 * from them together with the factory passed at construction. Each setter rejects null by calling
 * getClass() on its argument and returns the same builder, while zza hands each field to zzioe.zzc
 * with its expected class before construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzfji;
import com.google.android.gms.internal.ads.zzfjj;
import com.google.android.gms.internal.ads.zzioe;

public final class ComponentBuilder2 implements zzfji {
    public final AdComponentFactory2 factory;
    public Context context;
    public String name;
    public zzr config;

    public ComponentBuilder2(AdComponentFactory2 adComponentFactory2) {
        this.factory = adComponentFactory2;
    }

    @Override // com.google.android.gms.internal.ads.zzfji
    public final zzfjj zza() {
        zzioe.zzc(this.context, Context.class);
        zzioe.zzc(this.name, String.class);
        zzioe.zzc(this.config, zzr.class);
        Context context = this.context;
        String name = this.name;
        zzr config = this.config;
        AdComponentFactory2 adComponentFactory2 = this.factory;
        return new AdComponent2(adComponentFactory2, context, name, config);
    }

    @Override // com.google.android.gms.internal.ads.zzfji
    public final zzfji zzb(zzr config) {
        // getClass() on a null config throws NullPointerException before the field is assigned, so
        // a failed call leaves any previously set config in place.
        config.getClass();
        this.config = config;
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzfji
    public final zzfji zzc(String str) {
        str.getClass();
        this.name = str;
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzfji
    public final zzfji zzd(Context context) {
        context.getClass();
        this.context = context;
        return this;
    }
}
