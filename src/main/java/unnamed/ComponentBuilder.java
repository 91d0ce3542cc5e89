/*
 * Collects modules and request data through chained setters, then assembles an AdsComponent from
 * them in zzh(). Each setter stores its argument in a public field and returns this, so calls can
 * come in any order and a later call overwrites an earlier one. zzb and zzi both set requestInfo,
 * and zzc and zzj both set adConfig, through two interface views of the same builder. zzh first
 * passes the event, ad and signal modules, each with its class, to zzioe.zzc. It then creates
 * fresh helper modules and a provider and hands everything, together with the parent, to the
 * AdsComponent constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzczr;
import com.google.android.gms.internal.ads.zzdbu;
import com.google.android.gms.internal.ads.zzdcw;
import com.google.android.gms.internal.ads.zzdcz;
import com.google.android.gms.internal.ads.zzdjp;
import com.google.android.gms.internal.ads.zzdod;
import com.google.android.gms.internal.ads.zzdoe;
import com.google.android.gms.internal.ads.zzeay;
import com.google.android.gms.internal.ads.zzeqk;
import com.google.android.gms.internal.ads.zzeqm;
import com.google.android.gms.internal.ads.zzesg;
import com.google.android.gms.internal.ads.zzfic;
import com.google.android.gms.internal.ads.zzfiy;
import com.google.android.gms.internal.ads.zzfnc;
import com.google.android.gms.internal.ads.zzioe;

public final class ComponentBuilder implements zzdod {
    public zzfiy adConfig;
    public zzfic requestInfo;
    public zzdjp eventModule;
    public zzdcz adModule;
    public zzesg signalModule;
    /**
     * Root passed unchanged to every component this builder creates.
     */
    public final AdsComponentRoot parent;

    public ComponentBuilder(AdsComponentRoot parent) {
        this.parent = parent;
    }

    @Override
    public final zzdoe zzh() {
        // Only these three fields go through zzioe.zzc. adConfig and requestInfo are passed on as
        // they are and are still null if their setters were never called.
        zzioe.zzc(this.eventModule, zzdjp.class);
        zzioe.zzc(this.adModule, zzdcz.class);
        zzioe.zzc(this.signalModule, zzesg.class);
        // Each zzh call creates new base, render, listener and session module instances, so two
        // components built from one builder do not share them.
        zzczr baseModule = new zzczr();
        zzfnc renderModule = new zzfnc();
        zzdbu listenerModule = new zzdbu();
        zzeay sessionModule = new zzeay();
        zzdjp eventModule = this.eventModule;
        zzdcz adModule = this.adModule;
        // The provider comes from zzeqm.zza() on every build and is not kept in a field.
        zzeqk provider = zzeqm.zza();
        zzesg signalModule = this.signalModule;
        zzfiy adConfig = this.adConfig;
        zzfic requestInfo = this.requestInfo;
        AdsComponentRoot parent = this.parent;
        return new AdsComponent(parent, baseModule, renderModule, listenerModule, sessionModule, eventModule, adModule,
                provider, signalModule, adConfig, requestInfo);
    }

    @Override
    public final zzdod zzb(zzfic requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    @Override
    public final zzdod zzc(zzfiy adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    @Override
    public final zzdod zzd(zzesg signalModule) {
        this.signalModule = signalModule;
        return this;
    }

    @Override
    public final zzdod zze(zzdcz adModule) {
        this.adModule = adModule;
        return this;
    }

    @Override
    public final zzdod zzf(zzdjp eventModule) {
        this.eventModule = eventModule;
        return this;
    }

    /**
     * Same effect as zzb, but the result is returned through the zzdcw type.
     */
    @Override
    public final zzdcw zzi(zzfic requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    /**
     * Same effect as zzc, but the result is returned through the zzdcw type.
     */
    @Override
    public final zzdcw zzj(zzfiy adConfig) {
        this.adConfig = adConfig;
        return this;
    }
}
