/*
 * Returns a new instance of the measurement class j on every call to a().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyf;

public final class MeasurementValueFactory extends zzyf {
    @Override
    public final Object a() {
        return new com.google.android.gms.internal.measurement.j();
    }
}
