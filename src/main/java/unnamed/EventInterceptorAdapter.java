/*
 * Bridges measurement event interception to handlers that may fail with RemoteException. The outer
 * class forwards each intercepted event to a zzn handler and logs failures instead of throwing.
 * The nested adapter serves one of two roles chosen by its constructor: event interceptor over a
 * zzcy source, or observer relay for a single-value emitter.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.tagmanager.zzn;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjp;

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

    /**
     * The casts in each method assume the matching constructor. The service constructor backs
     * interceptEvent, and the emitter constructor backs onSuccess, onError and setDisposable.
     */
    public static final class DynamiteAdapter implements ResultObserver, zzjp {
        public final Object receiver;
        public final Object source;

        public DynamiteAdapter(AppMeasurementDynamiteService appMeasurementDynamiteService, zzcy zzcyVar) {
            this.receiver = appMeasurementDynamiteService;
            this.source = zzcyVar;
        }

        @Override
        public void onSuccess(Object result) {
            ((ResultObserver) receiver).onSuccess(result);
        }

        @Override
        public void interceptEvent(String str, String str2, Bundle bundle, long j) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((zzcy) source).zze(str, str2, bundle, j);
            } catch (RemoteException e) {
                // A remote failure is reported through the service's a field only when that field
                // is non-null; otherwise it is dropped.
                zzic zzic = ((AppMeasurementDynamiteService) receiver).a;
                if (zzic != null) {
                    zzic.zzaW().zze().zzb("Event interceptor threw exception", e);
                }
            }
        }

        public DynamiteAdapter(SingleCreate.Emitter emitter, ResultObserver observer) {
            this.source = emitter;
            this.receiver = observer;
        }

        @Override
        public void onError(Throwable th) {
            ((ResultObserver) receiver).onError(th);
        }

        @Override
        public void setDisposable(DisposableHandle disposableHandle) {
            DisposableSlots.replace((SingleCreate.Emitter) source, disposableHandle);
        }
    }
}
