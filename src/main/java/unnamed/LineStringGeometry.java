/*
 * Wraps a raw coordinate list as a Geometry whose type name is always the fixed string LineString,
 * with a multi-line debug form for toString.
 */
package unnamed;

import java.util.ArrayList;

public final class LineStringGeometry implements Geometry {
  public final ArrayList coordinates;

  public LineStringGeometry(ArrayList coordinates) {
    this.coordinates = coordinates;
  }

  @Override
  public final String getType() {
    return "LineString";
  }

  @Override
  public final String toString() {
    return "LineString{\n coordinates=" + this.coordinates + "\n}\n";
  }
}
