/*
 * Bridges the zzbs readiness call to an OnStreetViewPanoramaReadyCallback. When zzb receives a
 * delegate, it wraps the delegate in a StreetViewPanorama and hands it to the stored callback.
 */
package unnamed;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbs;

public final class StreetViewReadyStub extends zzbs {

    public final OnStreetViewPanoramaReadyCallback callback;

    public StreetViewReadyStub(StreetViewPanoramaHost host, OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) {
        this.callback = onStreetViewPanoramaReadyCallback;
    }

    @Override
    public final void zzb(IStreetViewPanoramaDelegate iStreetViewPanoramaDelegate) {
        OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback = this.callback;
        // Each call builds a new StreetViewPanorama wrapper. The callback must be non-null, since
        // it is called without a check.
        StreetViewPanorama streetViewPanorama = new StreetViewPanorama(iStreetViewPanoramaDelegate);
        onStreetViewPanoramaReadyCallback.onStreetViewPanoramaReady(streetViewPanorama);
    }
}
