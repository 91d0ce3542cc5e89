/*
 * Places and fades the tab indicator drawable while scrolling between two tabs. Below the halfway
 * offset, the indicator sits on the first tab and fades out; from halfway on, it sits on the
 * second tab and fades in. Only the horizontal bounds and the alpha change; the drawable's current
 * top and bottom are kept.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorScrollHandler extends com.google.android.material.tabs.a {
    @Override // com.google.android.material.tabs.a
    public final void b(TabLayout tabLayout, View view, View view2, float offset, Drawable drawable) {
        float alpha;
        // An offset of exactly 0.5 already counts as the second half, so the indicator jumps to
        // view2 with alpha 0 there.
        if (!(offset < 0.5f)) {
            view = view2;
        }
        RectF bounds = com.google.android.material.tabs.a.a(tabLayout, view);
        // Fade out over the first half of the scroll, fade back in over the second
        if (offset < 0.5f) {
            // Example: offset 0.25 gives alpha 0.5, which becomes (int)(0.5 * 255) = 127 after
            // truncation.
            alpha = AnimationMath.lerp(1.0f, 0.0f, 0.0f, 0.5f, offset);
        } else {
            // Example: offset 0.75 gives alpha 0.5 again, now on the second tab; offset 1.0 gives
            // full opacity, 255.
            alpha = AnimationMath.lerp(0.0f, 1.0f, 0.5f, 1.0f, offset);
        }
        // The casts to int truncate the fractional left and right edges rather than rounding them.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        drawable.setAlpha((int) (alpha * 255.0f));
    }
}
