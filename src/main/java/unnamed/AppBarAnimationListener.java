/*
 * Copies each frame of a float ValueAnimator into app bar drawables and then calls the app bar's
 * callbacks. The drawable given at construction always receives the value. The layout's own
 * drawable receives it only when it is also an AnimatedDrawable. After that, every entry of the
 * layout's two callback lists is called in list order.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final AnimatedDrawable collapsingDrawable;

    public AppBarAnimationListener(AppBarLayout appBarLayout, AnimatedDrawable drawable) {
        this.appBarLayout = appBarLayout;
        this.collapsingDrawable = drawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.B;
        // The animator must produce Float values; any other type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.collapsingDrawable.applyAnimatedValue(floatValue);
        AppBarLayout appBarLayout = this.appBarLayout;
        Drawable drawable = appBarLayout.x;
        if (drawable instanceof AnimatedDrawable) {
            ((AnimatedDrawable) drawable).applyAnimatedValue(floatValue);
        }
        Iterator<AppBarLayout.e> it = appBarLayout.r.iterator();
        while (it.hasNext()) {
            it.next().a();
        }
        Iterator<AppBarLayout.f> it2 = appBarLayout.s.iterator();
        while (it2.hasNext()) {
            it2.next().a();
        }
    }
}
