/*
 * Bridges the Maps delegate callback to a ready listener. When zzb receives a panorama delegate,
 * it wraps the delegate in a new StreetViewPanorama. It then hands that wrapper to the stored
 * OnStreetViewPanoramaReadyCallback, creating a fresh wrapper on every call.
 */
package unnamed;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbs;

public final class StreetViewReadyDelegate extends zzbs {
    public final OnStreetViewPanoramaReadyCallback callback;

    public StreetViewReadyDelegate(PanoramaViewHost view, OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) {
        this.callback = onStreetViewPanoramaReadyCallback;
    }

    @Override
    public final void zzb(IStreetViewPanoramaDelegate iStreetViewPanoramaDelegate) {
        StreetViewPanorama streetViewPanorama = new StreetViewPanorama(iStreetViewPanoramaDelegate);
        this.callback.onStreetViewPanoramaReady(streetViewPanorama);
    }
}
