package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.tagmanager.zzn;

/**
 * Passes intercepted events on to the handler.
 */
public final class EventInterceptorAdapter implements AppMeasurement.EventInterceptor {
    public final zzn handler;

    public EventInterceptorAdapter(zzn handler) {
        this.handler = handler;
    }

    @Override
    public final void interceptEvent(String eventName, String eventParams, Bundle bundle, long timestamp) {
        try {
            this.handler.zze(eventName, eventParams, bundle, timestamp);
        } catch (RemoteException error) {
            ExceptionLogger.log(error);
        }
    }
}
