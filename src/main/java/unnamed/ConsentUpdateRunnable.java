/*
 * Runnable that calls g on the measurement service with the stored Boolean and true, passing the
 * Boolean through unchanged.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlj;

public final class ConsentUpdateRunnable implements Runnable {
    public final Boolean consent;
    public final zzlj service;

    public ConsentUpdateRunnable(zzlj service, Boolean consent) {
        this.consent = consent;
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.g(this.consent, true);
    }
}
