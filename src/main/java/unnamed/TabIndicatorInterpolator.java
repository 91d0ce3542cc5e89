/*
 * Moves a tab indicator drawable between two tabs as the fraction runs from 0 to 1. The top and
 * bottom of its bounds are kept, and the left and right edges are interpolated between the bounds
 * that the base class's a returns for each tab.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorInterpolator extends com.google.android.material.tabs.a {
    @Override
    public final void b(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
        RectF startRect = com.google.android.material.tabs.a.a(tabLayout, startTab);
        RectF endRect = com.google.android.material.tabs.a.a(tabLayout, endTab);
        float leftFraction;
        // The two edges follow different sine curves, so the indicator stretches while it moves.
        if (startRect.left < endRect.left) {
            // When moving right, the left edge follows 1 - cos, which starts slowly, and the right
            // edge follows sin, which starts fast, so the leading edge moves first; the else
            // branch swaps the curves. At fraction 0.5 the two values are about 0.29 and 0.71.
            leftFraction = (float)(1.0D - Math.cos(fraction * 3.141592653589793D / 2.0D));
            fraction = (float)Math.sin(fraction * 3.141592653589793D / 2.0D);
        } else {
            leftFraction = (float)Math.sin(fraction * 3.141592653589793D / 2.0D);
            fraction = (float)(1.0D - Math.cos(fraction * 3.141592653589793D / 2.0D));
        }

        indicator.setBounds(AnimationMath.lerp(leftFraction, (int)startRect.left, (int)endRect.left), indicator.getBounds().top, AnimationMath.lerp(fraction, (int)startRect.right, (int)endRect.right), indicator.getBounds().bottom);
    }
}
