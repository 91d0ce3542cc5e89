/*
 * Handles a failed trigger registration by putting the trigger back on the service's collection
 * and scheduling a retry with a doubling delay. It stops retrying once the delay passes a
 * configured limit. The delay counter j lives on the shared service object, so it keeps growing
 * across successive failures.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzoh;

public final class RegistrationFailureHandler {
    public final zzoh registrationTrigger;
    public final zzlj service;

    public RegistrationFailureHandler(zzlj service, zzoh trigger) {
        this.registrationTrigger = trigger;
        this.service = service;
    }

    public final void onRegistrationFailed(Throwable th) {
        zzlj service = this.service;
        service.zzg();
        zzic host = service.a;
        service.i = false;
        service.l().add(this.registrationTrigger);
        int maxDelaySeconds = (Integer) zzfy.zzav.zzb(null);
        // Once the counter exceeds the limit, it resets to 1, the failure is logged, and no retry
        // is posted.
        if (service.j > maxDelaySeconds) {
            service.j = 1;
            host.zzaW().zze().zzc("registerTriggerAsync failed. May try later. App ID, throwable", zzgu.d(host.zzv().zzj()), zzgu.d(th.toString()));
            return;
        }
        host.zzaW().zze().zzd("registerTriggerAsync failed. App ID, delay in seconds, throwable", zzgu.d(host.zzv().zzj()), zzgu.d(String.valueOf(service.j)), zzgu.d(th.toString()));
        int i = service.j;
        ServiceTaskRunner serviceTaskRunner = service.k;
        // The runner is created on first need and reused for later retries.
        if (serviceTaskRunner == null) {
            serviceTaskRunner = new ServiceTaskRunner(service, host);
            service.k = serviceTaskRunner;
        }
        // The delay is in seconds: with j = 1 the retry waits 1000 ms and j becomes 2, the next
        // failure waits 2000 ms and j becomes 4, and so on.
        serviceTaskRunner.postDelayed(i * 1000L);
        int current = service.j;
        service.j = current + current;
    }
}
