/*
 * Map info window adapter whose two methods both throw NullPointerException through throw null
 * instead of returning a view.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class NoOpInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
   @Override
   public final View getInfoContents(Marker marker) {
      throw null;
   }

   @Override
   public final View getInfoWindow(Marker marker) {
      throw null;
   }
}
