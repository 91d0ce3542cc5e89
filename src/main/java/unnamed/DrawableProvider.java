/*
 * Contract for an object that hands out a Drawable and can be asked to refresh it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable();

    void refresh();
}
