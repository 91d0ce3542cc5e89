/*
 * Registers an AnalyticsEventForwarder wrapping itself with the measurement SDK during
 * construction and keeps the callback in a field. onIdsChanged ignores every call.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Set;

public final class MeasurementListenerBinder implements IdsListener {

    public final MeasurementConnector.MeasurementCallback callback;

    public MeasurementListenerBinder(AppMeasurementSdk analytics, MeasurementConnector.MeasurementCallback callback) {
        this.callback = callback;
        analytics.registerOnMeasurementEventListener(new AnalyticsEventForwarder(this));
    }

    @Override
    public final void onIdsChanged(Set ids) {
    }
}
