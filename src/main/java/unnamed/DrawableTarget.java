/*
 * Wraps a Drawable as a resource whose size estimate comes from its intrinsic dimensions and whose
 * class is the drawable's runtime class.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTarget extends ResourceTarget<Drawable> {
    // Four bytes per pixel, never less than one.
    @Override
    public final int getSize() {
        // For example, a 10 by 20 drawable gives 800. An intrinsic size of -1 on only one side
        // makes the product negative, so 1 is returned.
        Drawable drawable = this.drawable;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    public DrawableTarget(Drawable drawable) {
        super(drawable);
    }
}
