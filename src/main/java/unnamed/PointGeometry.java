/*
 * Holds one LatLng as a point geometry; getType reports "Point" and toString prints the
 * coordinates across three lines.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class PointGeometry implements Geometry {
    public final LatLng coordinates;

    public PointGeometry(LatLng coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public final String getType() {
        return "Point";
    }

    @Override
    public final String toString() {
        return "Point{\n coordinates=" + this.coordinates + "\n}\n";
    }
}
