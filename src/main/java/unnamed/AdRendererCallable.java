/*
 * Builds and configures a rendered ad component once a renderer and a view are ready. call blocks
 * on both futures, then assembles a component from the ad flow and config, a renderer module and
 * an ad module through the session's factory. It then configures that component and returns its
 * zzh result. While the zzcV flag is on, it records timestamps on the session's tracker around
 * webview creation, component creation and webview configuration.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcef;
import com.google.android.gms.internal.ads.zzczb;
import com.google.android.gms.internal.ads.zzdpn;
import com.google.android.gms.internal.ads.zzdqr;
import com.google.android.gms.internal.ads.zzdqs;
import com.google.android.gms.internal.ads.zzdrc;
import com.google.android.gms.internal.ads.zzdvv;
import com.google.android.gms.internal.ads.zzdzs;
import com.google.android.gms.internal.ads.zzeae;
import com.google.android.gms.internal.ads.zzepc;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzflo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdRendererCallable implements Callable {
    public final zzepc adSession;
    public final ListenableFuture rendererFuture;
    public final ListenableFuture viewFuture;
    public final zzflo adFlow;
    public final zzfld adConfig;
    public final JSONObject jsonParams;
    public final com.google.android.gms.ads.internal.zzb adLoader;
    public final zzcef webViewProvider;


    public AdRendererCallable(zzepc adSession, ListenableFuture rendererFuture, ListenableFuture viewFuture, zzflo adFlow, zzfld adConfig, JSONObject jsonParams, com.google.android.gms.ads.internal.zzb adLoader, zzcef webViewProvider) {
        this.adSession = adSession;
        this.rendererFuture = rendererFuture;
        this.viewFuture = viewFuture;
        this.adFlow = adFlow;
        this.adConfig = adConfig;
        this.jsonParams = jsonParams;
        this.adLoader = adLoader;
        this.webViewProvider = webViewProvider;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        zzepc adSession = this.adSession;
        zzeae timingTracker = adSession.f;
        // Each get() blocks until its future completes. A failed future surfaces as
        // ExecutionException and an interrupt as InterruptedException, and both propagate to
        // whoever runs this Callable.
        zzdqr renderer = (zzdqr) this.rendererFuture.get();
        zzdvv view = (zzdvv) this.viewFuture.get();
        zzbix timingFlag = zzbjg.zzcV;
        // The flag is read again at each of the three checkpoints, so each timing record follows
        // the flag's value at that moment.
        if (((Boolean) zzba.zzc().zzd(timingFlag)).booleanValue()) {
            AdEventLogger.logEvent(zzdzs.RENDERING_WEBVIEW_CREATION_END.zza(), timingTracker);
        }
        // The third argument to zzczb is always null here.
        zzczb adConfig = new zzczb(this.adFlow, this.adConfig, null);
        zzdrc rendererModule = new zzdrc(renderer);
        zzdpn adModule = new zzdpn(this.jsonParams, view, this.adLoader, this.webViewProvider);
        // The session's factory combines the config, the renderer module and the ad module into
        // one component, which the following calls configure.
        zzdqs component = adSession.a.zzd(adConfig, rendererModule, adModule);
        if (((Boolean) zzba.zzc().zzd(timingFlag)).booleanValue()) {
            // One timestamp serves as both the end of component creation and the start of webview
            // configuration, so the two events share exactly the same time.
            long currentTimeMillis = zzt.zzk().currentTimeMillis();
            timingTracker.zzf(zzdzs.RENDERING_AD_COMPONENT_CREATION_END.zza(), currentTimeMillis);
            timingTracker.zzf(zzdzs.RENDERING_CONFIGURE_WEBVIEW_START.zza(), currentTimeMillis);
        }
        // Configuration runs in a fixed order: zzi, then the view through zzj, then the renderer's
        // zzT and zzU results through zzk and zzl. zzl also receives the session's e field.
        component.zzi().zzb();
        component.zzj().zza(view);
        component.zzk().zza(renderer.zzT());
        component.zzl().zza(adSession.e, renderer.zzU());
        if (((Boolean) zzba.zzc().zzd(timingFlag)).booleanValue()) {
            AdEventLogger.logEvent(zzdzs.RENDERING_CONFIGURE_WEBVIEW_END.zza(), timingTracker);
        }
        return component.zzh();
    }
}
