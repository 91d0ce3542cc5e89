/*
 * Defers creation of the map fragment delegate until both an activity and a delegate listener are
 * present. createDelegate records the listener and then attempts creation. An attempt initializes
 * Maps and obtains a fragment delegate for the activity. It hands that delegate to the listener
 * wrapped in a SupportMapFragmentDelegate, then replays the queued map-ready callbacks on it.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;

import java.util.ArrayList;

public final class SupportMapFragmentHelper extends DeferredLifecycleHelper {
    public Activity activity;
    public OnDelegateCreatedListener listener;
    public final SupportMapFragment mapFragment;
    public final ArrayList pendingCallbacks = new ArrayList();

    public SupportMapFragmentHelper(SupportMapFragment supportMapFragment) {
        this.mapFragment = supportMapFragment;
    }

    @Override // com.google.android.gms.dynamic.DeferredLifecycleHelper
    public final void createDelegate(OnDelegateCreatedListener onDelegateCreatedListener) {
        this.listener = onDelegateCreatedListener;
        createDelegateIfReady();
    }

    public final void createDelegateIfReady() {
        // Without an activity or a listener, or when a delegate already exists, nothing happens,
        // so repeated calls never create a second delegate.
        if (this.activity == null || this.listener == null || getDelegate() != null) {
            return;
        }
        try {
            MapsInitializer.initialize(this.activity);
            IMapFragmentDelegate delegate = zzcc.zza(this.activity, null).zzf(ObjectWrapper.wrap(this.activity));
            if (delegate == null) {
                return;
            }
            this.listener.onDelegateCreated(new SupportMapFragmentDelegate(this.mapFragment, delegate));
            // Callbacks are replayed only after the listener has received the delegate, because
            // each one goes to the delegate read back through getDelegate; the list is then
            // cleared so none runs twice.
            for (Object callback : this.pendingCallbacks) {
                ((SupportMapFragmentDelegate) getDelegate()).getMapAsync((OnMapReadyCallback) callback);
            }
            this.pendingCallbacks.clear();
        } catch (RemoteException e) {
            RemoteExceptionHandler.handle(e);
        } catch (GooglePlayServicesNotAvailableException unused) {
        }
    }
}
