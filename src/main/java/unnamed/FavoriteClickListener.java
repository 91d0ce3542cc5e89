/*
 * Opens the selected classified's location in a map and records a map-click tracking event when
 * the click arrives. It reads the ad from the handler's view model and walks property, location
 * and geo point. It acts only when a latitude and a longitude are both present. Otherwise the
 * click does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.GeoPoint;
import com.zenrinia.feature.classified.data.model.Location;
import com.zenrinia.feature.classified.data.model.Property;

public final class FavoriteClickListener implements View.OnClickListener {
    public final ClassifiedDetailHandler fragment;

    public FavoriteClickListener(ClassifiedDetailHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClassifiedDetailHandler handler = this.fragment;
        {
            Classified ad = handler.viewModel.getSelectedClassified().getValue();
            if (ad != null) {
                Property property = ad.getProperty();
                Location location;
                GeoPoint geoPoint;
                // A missing property or location gives a null geo point, and that later stops the
                // click before any map or tracking call.
                if (property != null && (location = property.getLocation()) != null) {
                    geoPoint = location.getGeoPoint();
                } else {
                    geoPoint = null;
                }
                Double lat = geoPoint != null ? geoPoint.getLatitude() : null;

                // Both coordinates must be non-null. A point with a latitude but no longitude is
                // ignored, and no tracking happens.
                if (lat != null && geoPoint.getLongitude() != null) {
                    Context context = handler.fragment.requireContext();
                    context.getClass();
                    MapLauncher.INSTANCE.openMap(context, geoPoint);
                    // Tracking runs only after openMap returns, so an exception from openMap skips
                    // the tracking event.
                    handler.tracking.trackMapClick(ad);
                    return;
                }
            }
        }
    }
}
