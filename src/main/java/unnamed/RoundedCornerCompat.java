/*
 * Reads one rounded corner of a display into a CornerInfo holding index, radius and center. It
 * returns null below API level 31, when the display reports no corner for the requested value, or
 * when the position is unknown.
 */
package unnamed;

import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;

public final class RoundedCornerCompat {
    public static CornerInfo getRoundedCornerInfo(Display display,
                                               int corner) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(corner);
            if (roundedCorner != null) {
                int position = roundedCorner.getPosition();
                int cornerIndex;
                // Positions 0 to 3 map to the same index; for example, position 2 gives
                // cornerIndex 2. Any other position is reported through Logger2, and null is
                // returned.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                Logger2.report(StringConcat.concat(position, "Invalid position: "));
                                return null;
                            } else {
                                cornerIndex = 3;
                            }
                        } else {
                            cornerIndex = 2;
                        }
                    } else {
                        cornerIndex = 1;
                    }
                } else {
                    cornerIndex = 0;
                }

                return new CornerInfo(cornerIndex, roundedCorner.getRadius(), roundedCorner.getCenter());
            }
        }
        return null;
    }
}
