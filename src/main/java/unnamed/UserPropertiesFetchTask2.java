/*
 * Runs off the caller's thread to fetch user properties for an app and event from the connected
 * measurement service interface. It copies each property into a Bundle under its zzb key, and
 * always hands a bundle to the listener from the finally block. The bundle is empty when the
 * service is not connected or a RemoteException occurs.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Iterator;
import java.util.List;

public final class UserPropertiesFetchTask2 implements Runnable {
    public final zzr appMetadata;
    public final String appId;
    public final boolean includeInternal;
    public final zzcs listener;

    public final zznl measurementService;
    public final String eventName;

    public UserPropertiesFetchTask2(zznl measurementService, String appId, String eventName, zzr appMetadata, boolean includeInternal, zzcs listener) {
        this.appId = appId;
        this.eventName = eventName;
        this.appMetadata = appMetadata;
        this.includeInternal = includeInternal;
        this.listener = listener;
        this.measurementService = measurementService;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        String appId = this.appId;
        zzcs listener = this.listener;
        zznl service = this.measurementService;
        zzic measurement = service.a;
        // Starts empty so that every early exit still delivers a non-null bundle to the listener.
        Bundle bundle = new Bundle();
        try {
            zzgb serviceInterface = service.d;
            // When there is no service interface, the task logs, returns and sends the empty
            // bundle through finally.
            if (serviceInterface == null) {
                measurement.zzaW().zzb().zzc("Failed to get user properties; not connected to service", appId, this.eventName);
                return;
            }
            // A null appMetadata throws a NullPointerException. This is not caught here, so it
            // propagates after finally has delivered the empty bundle.
            Preconditions.checkNotNull(this.appMetadata);
            List properties = serviceInterface.zzp(appId, this.eventName, this.includeInternal, this.appMetadata);
            Bundle bundle2 = new Bundle();
            if (properties != null) {
                Iterator it = properties.iterator();
                while (it.hasNext()) {
                    zzpl property = (zzpl) it.next();
                    // Types are tried in order: string, then long, then double. A property that
                    // has a string and a long is stored only as its string, and a property with
                    // none of the three is skipped.
                    String stringValue = property.zze;
                    if (stringValue != null) {
                        // Bundle put calls replace existing entries, so for a repeated key the
                        // last property wins.
                        bundle2.putString(property.zzb, stringValue);
                    } else {
                        Long longValue = property.zzd;
                        if (longValue != null) {
                            bundle2.putLong(property.zzb, longValue.longValue());
                        } else {
                            Double doubleValue = property.zzg;
                            if (doubleValue != null) {
                                bundle2.putDouble(property.zzb, doubleValue.doubleValue());
                            }
                        }
                    }
                }
            }
            // The collected properties are delivered even if the call below fails
            bundle = bundle2;
            service.g();
        } catch (RemoteException e) {
            measurement.zzaW().zzb().zzc("Failed to get user properties; remote exception", appId, e);
        } finally {
            // Runs on every path, including the not-connected return, so the listener is always
            // answered exactly once.
            measurement.zzk().zzat(listener, bundle);
        }
    }
}
