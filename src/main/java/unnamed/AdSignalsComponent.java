/*
 * Builds a zzete for one ad unit and request from providers wired once in the constructor. Context
 * and request are wrapped with zzinx.zza, and the config, signals, gate and pipeline providers
 * with zzinv.zza. The pipeline provider combines the context and request providers with the
 * graph's executor and ads-config providers, plus the local config, signals and gate providers.
 * The event reporter provider comes from the shared component graph; it feeds the config provider
 * and is also read directly in zza().
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcpa;
import com.google.android.gms.internal.ads.zzdix;
import com.google.android.gms.internal.ads.zzeaj;
import com.google.android.gms.internal.ads.zzete;
import com.google.android.gms.internal.ads.zzeua;
import com.google.android.gms.internal.ads.zzeub;
import com.google.android.gms.internal.ads.zzeug;
import com.google.android.gms.internal.ads.zzfhq;
import com.google.android.gms.internal.ads.zzfhr;
import com.google.android.gms.internal.ads.zzfht;
import com.google.android.gms.internal.ads.zzfly;
import com.google.android.gms.internal.ads.zzinv;
import com.google.android.gms.internal.ads.zzinw;
import com.google.android.gms.internal.ads.zzinx;
import com.google.android.gms.internal.ads.zziof;

public final class AdSignalsComponent implements zzfht {
    public final AdsComponentGraph component;
    public final Context context;
    public final String adUnitId;
    public final zzr adRequest;
    public final zzinw contextProvider;
    public final zzinw requestProvider;
    public final zziof configProvider;
    public final zziof signalsProvider;
    public final zziof gateProvider;
    public final zziof pipelineProvider;

    public AdSignalsComponent(AdsComponentGraph component, Context context, String adUnitId, zzr adRequest) {
        this.component = component;
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.contextProvider = zzinx.zza(context);
        this.requestProvider = zzinx.zza(adRequest);
        this.configProvider = zzinv.zza(zzeub.zza(component.eventReporterProvider));
        this.signalsProvider = zzinv.zza(zzeug.zza());
        this.gateProvider = zzinv.zza(zzdix.zza());
        // Must stay after the context, request, config, signals and gate assignments, because it
        // reads those fields; moved earlier, it would receive null providers.
        this.pipelineProvider = zzinv.zza(zzfhr.zza(this.contextProvider, component.executorProvider, this.requestProvider, component.adsConfigProvider, this.configProvider, this.signalsProvider, zzfly.zza(), this.gateProvider));
    }

    /**
     * Each call reads the pipeline, config and reporter through zzb() and the version info from
     * the graph, then builds a new zzete from them with the stored context, request and unit id.
     */
    @Override // com.google.android.gms.internal.ads.zzfht
    public final zzete zza() {
        final zzfhq pipeline = (zzfhq) this.pipelineProvider.zzb();
        final zzeua config = (zzeua) this.configProvider.zzb();
        final zziof reporterProvider = this.component.eventReporterProvider;
        final VersionInfoParcel versionInfo = zzcpa.zzd(this.component.versionInfoSource);
        final zzeaj reporter = (zzeaj) reporterProvider.zzb();
        final zzr request = this.adRequest;
        final String unitId = this.adUnitId;
        final Context appContext = this.context;
        return new zzete(appContext, request, unitId, pipeline, config, versionInfo, reporter);
    }
}
