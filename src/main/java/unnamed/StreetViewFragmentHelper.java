/*
 * Creates the Street View panorama delegate for a fragment once both an activity and a creation
 * listener are set and no delegate exists yet. a stores the listener and calls tryCreateDelegate.
 * That method initializes Maps, gets an IStreetViewPanoramaFragmentDelegate through zzcc, wraps it
 * with the fragment in a StreetViewLifecycleDelegate and reports it to the listener. Callbacks
 * queued in pendingCallbacks are then handed to the new delegate, and the queue is emptied.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;

import java.util.ArrayList;

public final class StreetViewFragmentHelper extends DeferredLifecycleHelper {
    public OnDelegateCreatedListener creationListener;
    /**
     * While this is null, tryCreateDelegate returns without doing anything.
     */
    public Activity activity;
    /**
     * Holds ready callbacks that were queued before a delegate existed, in insertion order.
     */
    public final ArrayList pendingCallbacks = new ArrayList<>();
    public final StreetViewPanoramaFragment fragment;

    public StreetViewFragmentHelper(StreetViewPanoramaFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void a(LifecycleDelegateListener onDelegateCreatedListener) {
        this.creationListener = onDelegateCreatedListener;
        tryCreateDelegate();
    }

    public final void tryCreateDelegate() {
        // All three conditions must hold, so calls made after the delegate exists do nothing.
        if (this.activity != null && this.creationListener != null && getDelegate() == null) {
            try {
                MapsInitializer.initialize(this.activity);
                IStreetViewPanoramaFragmentDelegate delegate = zzcc.zza(this.activity, null).zzh(ObjectWrapper.wrap(this.activity));
                this.creationListener.onDelegateCreated(new StreetViewLifecycleDelegate(this.fragment, delegate));
                ArrayList pendingCallbacks = this.pendingCallbacks;
                for (OnStreetViewPanoramaReadyCallback callback : (ArrayList<OnStreetViewPanoramaReadyCallback>) pendingCallbacks) {
                    ((StreetViewLifecycleDelegate) getDelegate()).getStreetViewPanoramaAsync(callback);
                }
                // Clearing the queue stops a later creation from handing out the same callbacks
                // again.
                pendingCallbacks.clear();
            } catch (RemoteException e) {
                RemoteErrors.rethrow(e);
            } catch (GooglePlayServicesNotAvailableException ignored) {
            }
        }
    }
}
