/*
 * Collects a Context and a name through chained setters, in either order, and zza builds a
 * ContextStringComponent from them and the parent factory.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfge;
import com.google.android.gms.internal.ads.zzfgf;
import com.google.android.gms.internal.ads.zzioe;

public final class ContextStringBuilder implements zzfge {
    public Context context;
    public String name;
    public final AdComponentFactory2 parent;

    public ContextStringBuilder(AdComponentFactory2 ownerUtils) {
        this.parent = ownerUtils;
    }

    @Override
    public final zzfge zzb(String str) {
        // getClass() throws NullPointerException on null, so a null is rejected when set, not at
        // build time.
        str.getClass();
        this.name = str;
        return this;
    }

    @Override
    public final zzfge zzc(Context context) {
        context.getClass();
        this.context = context;
        return this;
    }

    @Override
    public final zzfgf zza() {
        // Both fields are checked with zzioe.zzc against their expected types before the component
        // is created.
        zzioe.zzc(this.context, Context.class);
        zzioe.zzc(this.name, String.class);
        return new ContextStringComponent(this.parent, this.context, this.name);
    }
}
