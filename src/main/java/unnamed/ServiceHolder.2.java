package unnamed;

import com.google.android.gms.measurement.internal.zzoc;

/**
 * Keeps the measurement service and a changeable job state for it.
 */
public final class ServiceHolder {
    public final zzoc measurementService;
    public AppBackgroundEvent jobState;

    public ServiceHolder(zzoc measurementService) {
        this.measurementService = measurementService;
    }
}
