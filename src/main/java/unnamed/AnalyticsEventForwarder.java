/*
 * Listens for measurement SDK events and passes each accepted one, packed into a new Bundle, to
 * the callback held by a MeasurementListenerBinder.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final MeasurementListenerBinder eventSink;

    public AnalyticsEventForwarder(MeasurementListenerBinder eventSink) {
        this.eventSink = eventSink;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String targetPackage, String eventName, Bundle eventParams, long timestampMillis) {
        // An event is dropped without any call to the sink when its origin package is null or its
        // name is in ExcludedEvents.names.
        if (targetPackage != null && !ExcludedEvents.names.contains(eventName)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", eventName);
            bundle.putLong("timestampInMillis", timestampMillis);
            bundle.putBundle("params", eventParams);
            // Sent with message code 3, using the keys name, timestampInMillis and params; the
            // event's own Bundle is nested under params rather than flattened.
            eventSink.callback.send(3, bundle);
        }
    }
}
