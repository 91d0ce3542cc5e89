/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 notifies the native-ad listener that
 * matches the ad's template id. Any other kind runs the app-backgrounded steps on the measurement
 * objects reached from an AppBackgroundEvent. Each branch casts payload without a check, so a
 * payload whose type doesn't match kind throws ClassCastException. Every branch finishes inside
 * run, and run returns nothing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbnh;
import com.google.android.gms.internal.ads.zzbnj;
import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzbnq;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzbnz;
import com.google.android.gms.internal.ads.zzbog;
import com.google.android.gms.internal.ads.zzbom;
import com.google.android.gms.internal.ads.zzbsw;
import com.google.android.gms.internal.ads.zzbtc;
import com.google.android.gms.internal.ads.zzdqm;
import com.google.android.gms.internal.ads.zzdqr;
import com.google.android.gms.internal.ads.zzdrb;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoc;

public final class NotifyTask implements Runnable {
    /**
     * 0 selects the native-ad branch; every other value selects the background branch.
     */
    public final int kind;
    public final Object payload;

    public NotifyTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int index = this.kind;
        Object obj = this.payload;
        switch (index) {
            case 0:
                final zzdqm nativeAd = (zzdqm) obj;
                zzdrb listeners = nativeAd.q;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    final zzdqr assets = nativeAd.m;
                    int templateId = assets.zzx();
                    // Template ids 1, 2, 3, 6 and 7 each take their own listener from listeners
                    // and a matching holder on nativeAd. Any other id, including 4 and 5, only
                    // logs an error.
                    switch (templateId) {
                        case 1:
                            zzbnt listener1 = listeners.zza();
                            if (listener1 != null) {
                                // Templates 1, 2 and 6 call f() before notifying their listener;
                                // templates 3 and 7 don't.
                                nativeAd.f();
                                listener1.zze((zzbnj) nativeAd.r.zzb());
                            }
                            break;
                        case 2:
                            zzbnq listener2 = listeners.zzb();
                            if (listener2 != null) {
                                nativeAd.f();
                                listener2.zze((zzbnh) nativeAd.s.zzb());
                            }
                            break;
                        case 3:
                            zzbnz listener3 = listeners.zzf(assets.zzS());
                            // Template 3 looks its listener up by assets.zzS(); if none is
                            // registered, it leaves the switch without logging.
                            if (listener3 == null) {
                                break;
                            }
                            // zzL("Google", true) runs only when assets.zzT() is non-null, and
                            // before the listener is notified.
                            if (assets.zzT() != null) {
                                nativeAd.zzL("Google", true);
                            }
                            listener3.zze((zzbnm) nativeAd.v.zzb());
                            break;
                        case 6:
                            zzbog listener6 = listeners.zzc();
                            if (listener6 != null) {
                                nativeAd.f();
                                listener6.zze((zzbom) nativeAd.t.zzb());
                            }
                            break;
                        case 7:
                            zzbtc listener7 = listeners.zze();
                            if (listener7 != null) {
                                listener7.zze((zzbsw) nativeAd.u.zzb());
                            }
                            break;
                        default:
                            int unused = com.google.android.gms.ads.internal.util.zze.zza;
                            zzo.zzf("Wrong native template id!");
                            break;
                    }
                } catch (RemoteException e) {
                    // A RemoteException from the listener call is logged and swallowed, so run
                    // still returns normally.
                    int unused = com.google.android.gms.ads.internal.util.zze.zza;
                    zzo.zzg("RemoteException when notifyAdLoad is called", e);
                    return;
                }
                return;
            default:
                // The payload supplies the owner, elapsedRealtime and timestampMillis used by the
                // steps below.
                final AppBackgroundEvent appBackgroundEvent = (AppBackgroundEvent) obj;
                final zzoc activityTracker = appBackgroundEvent.owner.b;
                activityTracker.zzg();
                final zzic measurement = activityTracker.a;
                measurement.zzaW().zzj().zza("Application going to the background");
                measurement.zzd().s.zzb(true);
                activityTracker.zzg();
                activityTracker.d = true;
                // The session tracker records elapsedRealtime and cancels its pending timeout task
                // only when zzc().zzv() is false.
                if (!measurement.zzc().zzv()) {
                    final long elapsedRealtime = appBackgroundEvent.elapsedRealtime;
                    final SessionTracker sessionTracker = activityTracker.f;
                    sessionTracker.track(elapsedRealtime, false, false);
                    sessionTracker.timeoutTask.cancel();
                }
                final long timestampMillis = appBackgroundEvent.timestampMillis;
                measurement.zzaW().zzi().zzb("Application backgrounded at: timestamp_millis", timestampMillis);
                final zzlj component = measurement.zzj();
                component.zzg();
                final zzic componentOwner = component.a;
                component.a();
                final zznl service = componentOwner.zzt();
                service.zzg();
                service.a();
                // The upload task is queued unless c() is true and zzak() is below 242600. For
                // example, c() true with 242599 skips it, while c() false always queues it.
                if (!service.c() || service.a.zzk().zzak() >= 242600) {
                    final zznl service2 = componentOwner.zzt();
                    service2.zzg();
                    service2.a();
                    service2.h(new BatchUploadTask2(service2, service2.j(true)));
                }
                // Scheduling a batch upload depends on zzp(null, zzfy.zzaN); when it is false, run
                // simply returns.
                if (measurement.zzc().zzp(null, zzfy.zzaN)) {
                    long latencyMillis;
                    // When B(...) is true for the package, the minimum latency is fixed at 1000
                    // ms. Otherwise it is read through zzc().zzl for the package and zzfy.zzD.
                    if (measurement.zzk().B(measurement.zzaZ().getPackageName(), measurement.zzc().zzz())) {
                        latencyMillis = 1000L;
                    } else {
                        latencyMillis = measurement.zzc().zzl(measurement.zzaZ().getPackageName(), zzfy.zzD);
                    }
                    measurement.zzaW().zzk().zzb("[sgtm] Scheduling batch upload with minimum latency in millis", latencyMillis);
                    // The chosen latency is logged first and then handed to zzx().zzh.
                    measurement.zzx().zzh(latencyMillis);
                    return;
                }
                return;
        }
    }
}
