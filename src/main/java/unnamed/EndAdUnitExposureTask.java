/*
 * Runnable that ends one exposure of an ad unit on the measurement service. Map c holds a per-unit
 * count of open exposures, map b holds each unit's start time, and field d holds the start of the
 * first open exposure across all units. The count is decremented. When it reaches zero, the unit's
 * elapsed time is reported through b(...). When no unit remains open, the overall elapsed time is
 * reported through a(...) and d is cleared.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzd;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlu;

public final class EndAdUnitExposureTask implements Runnable {
    public final String adUnitId;
    public final long timestamp;
    public final zzd measurementService;

    public EndAdUnitExposureTask(zzd measurementService, String str, long timestamp) {
        this.adUnitId = str;
        this.timestamp = timestamp;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        String adUnitId;
        zzd measurementService = this.measurementService;
        measurementService.zzg();
        adUnitId = this.adUnitId;
        // A null or empty id is rejected before any map is read or changed.
        Preconditions.checkNotEmpty(adUnitId);
        final KeyedMap adExposures = measurementService.c;
        Integer num = (Integer) adExposures.get(adUnitId);
        final zzic measurement = measurementService.a;
        // An unknown id only produces a log line; no counts or times change.
        if (num != null) {
            zzlu screen = measurement.zzs().zzh(false);
            // Example: a stored count of 2 becomes 1 and is written back; a count of 1 becomes 0
            // and closes the unit.
            int lastItemIndex = -1 + num.intValue();
            if (lastItemIndex == 0) {
                adExposures.remove(adUnitId);
                final KeyedMap totalExposureTimes = measurementService.b;
                Long l = (Long) totalExposureTimes.get(adUnitId);
                long timestamp = this.timestamp;
                if (l == null) {
                    MeasurementLog.error(measurement, "First ad unit exposure time was never set");
                } else {
                    // Example: a start time of 1000 and an end timestamp of 4500 give 3500, in
                    // whatever unit the timestamps use.
                    long longValue = timestamp - l.longValue();
                    totalExposureTimes.remove(adUnitId);
                    measurementService.b(adUnitId, longValue, screen);
                }
                // The overall exposure ends only when the last open unit closes, so d spans from
                // the first open exposure to this one.
                if (adExposures.isEmpty()) {
                    long j2 = measurementService.d;
                    // Zero serves as the unset marker for d, so an unset value is logged as an
                    // error instead of reported.
                    if (j2 == 0) {
                        MeasurementLog.error(measurement, "First ad exposure time was never set");
                    } else {
                        measurementService.a(timestamp - j2, screen);
                        // Resetting to zero puts d back in the unset state checked above.
                        measurementService.d = 0L;
                    }
                }
            } else {
                adExposures.put(adUnitId, lastItemIndex);
            }
        } else {
            measurement.zzaW().zzb().zzb("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
        }
    }
}
