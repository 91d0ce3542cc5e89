/*
 * Collects modules through chained setters, then builds an AdComponent4 from them, the parent
 * factory and freshly created default modules. Each setter returns this, so setters can be called
 * in any order before zzh.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcvq;
import com.google.android.gms.internal.ads.zzcvr;
import com.google.android.gms.internal.ads.zzczr;
import com.google.android.gms.internal.ads.zzdbu;
import com.google.android.gms.internal.ads.zzdcw;
import com.google.android.gms.internal.ads.zzdcz;
import com.google.android.gms.internal.ads.zzdjp;
import com.google.android.gms.internal.ads.zzeay;
import com.google.android.gms.internal.ads.zzeqm;
import com.google.android.gms.internal.ads.zzfic;
import com.google.android.gms.internal.ads.zzfiy;
import com.google.android.gms.internal.ads.zzfnc;
import com.google.android.gms.internal.ads.zzioe;

public final class ComponentBuilder4 implements zzcvq {
    public zzfic ficModule;
    public zzfiy fiyModule;
    public final AdComponentFactory2 parent;
    public zzdcz dczModule;
    public zzdjp djpModule;

    public ComponentBuilder4(AdComponentFactory2 parent) {
        this.parent = parent;
    }

    @Override
    public final zzcvq zzb(zzfic zzfic) {
        this.ficModule = zzfic;
        return this;
    }

    @Override
    public final zzcvq zzc(zzfiy zzfiy) {
        this.fiyModule = zzfiy;
        return this;
    }

    @Override
    public final zzcvq zzd(zzdcz zzdcz) {
        this.dczModule = zzdcz;
        return this;
    }

    @Override
    public final zzcvq zze(zzdjp zzdjp) {
        this.djpModule = zzdjp;
        return this;
    }

    /**
     * zzb and zzi both write ficModule, and zzc and zzj both write fiyModule, so whichever call
     * runs last wins.
     */
    @Override
    public final zzdcw zzi(zzfic zzfic) {
        this.ficModule = zzfic;
        return this;
    }

    @Override
    public final zzdcw zzj(zzfiy zzfiy) {
        this.fiyModule = zzfiy;
        return this;
    }

    @Override
    public final zzcvr zzh() {
        // Only djpModule and dczModule are passed with their class to zzioe.zzc before building.
        // ficModule and fiyModule are forwarded without that call, so they are still null if their
        // setters never ran.
        zzioe.zzc(this.djpModule, zzdjp.class);
        zzioe.zzc(this.dczModule, zzdcz.class);
        return new AdComponent4(this.parent, new zzczr(), new zzfnc(), new zzdbu(), new zzeay(), this.djpModule, this.dczModule, zzeqm.zza(), this.fiyModule, this.ficModule);
    }
}
