/*
 * Holds an l7f service. The nested MeasurementServiceHolder keeps a fixed zzoc plus a public
 * jobState that starts null and can be reassigned.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzoc;

public final class ServiceHolder {
    public final l7f service;

    public ServiceHolder(l7f service) {
        this.service = service;
    }

    public static final class MeasurementServiceHolder {
        public final zzoc measurementService;
        public AppBackgroundEvent jobState;

        public MeasurementServiceHolder(zzoc measurementService) {
            this.measurementService = measurementService;
        }
    }
}
