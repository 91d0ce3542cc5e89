/*
 * Builds a renderer and an ad component for one request, starts loading the ad and returns a
 * future of the mapped load result. zza runs in a fixed order. First it creates the renderer from
 * adState's zzdxg, using the ad size and the loader info. It then builds the component through
 * adState's zzdwp, with a module that holds the renderer and a zzcgo future that has no value yet.
 * Next it attaches the exposure callback and the settings, and finally it loads from the response
 * URL. Timing events around renderer and component creation are logged only when the zzcV flag is
 * on, and the input passed to zza is never read.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbqk;
import com.google.android.gms.internal.ads.zzbrb;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcmb;
import com.google.android.gms.internal.ads.zzcnd;
import com.google.android.gms.internal.ads.zzczb;
import com.google.android.gms.internal.ads.zzdwl;
import com.google.android.gms.internal.ads.zzdwm;
import com.google.android.gms.internal.ads.zzdwp;
import com.google.android.gms.internal.ads.zzdxf;
import com.google.android.gms.internal.ads.zzdxg;
import com.google.android.gms.internal.ads.zzdxk;
import com.google.android.gms.internal.ads.zzdzs;
import com.google.android.gms.internal.ads.zzeae;
import com.google.android.gms.internal.ads.zzeaj;
import com.google.android.gms.internal.ads.zzelp;
import com.google.android.gms.internal.ads.zzerd;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzflg;
import com.google.android.gms.internal.ads.zzfli;
import com.google.android.gms.internal.ads.zzflo;
import com.google.android.gms.internal.ads.zzflw;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdComponentFactory implements zzhcg {
    public final zzflo loader;
    public final zzfld requestInfo;
    public final zzerd adState;

    /**
     * The zzdxk argument is accepted but not stored; only the other three values are kept for zza.
     */
    public AdComponentFactory(zzerd adState, zzfld requestInfo, zzflo loader, zzdxk unused) {
        this.adState = adState;
        this.requestInfo = requestInfo;
        this.loader = loader;
    }

    @Override
    public final ListenableFuture zza(Object input) throws zzcmb {
        String eventName;
        zzeae timing = adState.j;
        zzbix timingFlag = zzbjg.zzcV;
        // Each of the three logging points reads the zzcV flag again instead of keeping it in a
        // local.
        if (((Boolean) zzba.zzc().zzd(timingFlag)).booleanValue()) {
            eventName = zzdzs.RENDERING_WEBVIEW_CREATION_START.zza();
            AdEventLogger.log(eventName, timing);
        }
        zzdxg webViewFactory = adState.b;
        zzflw targeting = adState.d;
        zzflo currentLoader = loader;
        zzflg loaderInfo = currentLoader.zzb.zzb;
        zzr adSize = targeting.zzf;
        zzfld request = requestInfo;
        // The renderer is created first because the module, the listeners and the load step below
        // all take it as an argument.
        zzclm renderer = webViewFactory.zza(adSize, request, loaderInfo);
        // The request's zzW value reaches the renderer before any component exists.
        renderer.zzaw(request.zzW);
        if (((Boolean) zzba.zzc().zzd(timingFlag)).booleanValue()) {
            eventName = zzdzs.RENDERING_WEBVIEW_CREATION_END.zza();
            AdEventLogger.log(eventName, timing);
        }
        // The future goes into AdComponentModule before the component is built and gets the
        // component through zzc only after zzf returns. As a result the module holds a handle to a
        // component that does not exist yet when the module is constructed.
        zzcgo componentFuture = new zzcgo();
        zzdwp componentFactory = adState.c;
        // The adapter's third argument is always null here.
        zzczb adapter = new zzczb(currentLoader, request, null);
        Context context = adState.a;
        VersionInfoParcel versionInfo = adState.f;
        zzbqk settings = adState.g;
        boolean settingsEnabled = adState.h;
        zzelp trackingHandler = adState.i;
        zzeae componentTiming = adState.j;
        zzeaj eventReporter = adState.k;
        zzdwl component = componentFactory.zzf(adapter, new zzdwm(new AdComponentModule(context, webViewFactory,
                targeting, versionInfo, request, componentFuture, renderer, settings, settingsEnabled,
                trackingHandler, componentTiming, eventReporter), renderer));
        componentFuture.zzc(component);
        if (((Boolean) zzba.zzc().zzd(timingFlag)).booleanValue()) {
            eventName = zzdzs.RENDERING_AD_COMPONENT_CREATION_END.zza();
            AdEventLogger.log(eventName, componentTiming);
        }
        zzbrb.zzb(renderer, component.zzk());
        ExposureCallback exposureCallback = new ExposureCallback(renderer);
        component.zzd().zzq(exposureCallback, zzcgj.zzh);
        // The zzbqk settings reach zzi only when adState's h flag is true; otherwise null is
        // passed, and both boolean arguments are fixed to true.
        component.zzl().zzi(renderer, true, true != settingsEnabled ? null : settings, componentTiming);
        zzfli responseInfo = request.zzs;
        String url = responseInfo.zza;
        zzbix urlFlag = zzbjg.zzgt;
        // The response URL is rewritten with zzcnd only when the zzgt flag is on and the
        // component's zzo().zza(true) also returns true; otherwise the response's zza URL is
        // loaded unchanged.
        boolean urlRewriteEnabled = ((Boolean) zzba.zzc().zzd(urlFlag)).booleanValue();
        if (urlRewriteEnabled && component.zzo().zza(true)) {
            url = zzcnd.zza(url, zzcnd.zzb(request));
        }
        component.zzl();
        // Loading uses the response's zzb value, the possibly rewritten URL and the component
        // timing value read from adState's j field.
        ListenableFuture loadFuture = zzdxf.zzj(renderer, responseInfo.zzb, url, componentTiming, componentFactory.zzd());
        // The load future's result goes to AdResultMapper together with the same renderer, request
        // and component; adState.e is passed to zzhcy.zzk as its third argument.
        return zzhcy.zzk(loadFuture, new AdResultMapper(renderer, request, component), adState.e);
    }
}
