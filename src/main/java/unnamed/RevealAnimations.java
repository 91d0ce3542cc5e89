/*
 * Builds a circular reveal for a CircularRevealView, centred at var1, var2 and ending at radius
 * var3. It plays an ObjectAnimator over the view's RevealInfo together with the platform's
 * ViewAnimationUtils reveal.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealAnimations {
   public static AnimatorSet createRevealAnimator(CircularRevealView var0, float var1, float var2, float var3) {
      ObjectAnimator var9 = ObjectAnimator.ofObject(var0, CircularRevealView.RevealProperty.INSTANCE, CircularRevealView.RevealEvaluator.INSTANCE, new CircularRevealView.RevealInfo[]{new CircularRevealView.RevealInfo(var1, var2, var3)});
      // The platform reveal starts from the current RevealInfo radius, so one must be set first.
      // Without it, StateCheck.fail is called.
      CircularRevealView.RevealInfo var11 = var0.getRevealInfo();
      if (var11 != null) {
         float var8 = var11.radius;
         // The centre is truncated to int for the platform call, e.g. 10.7 becomes 10, while the
         // ObjectAnimator keeps the float values.
         Animator var10 = ViewAnimationUtils.createCircularReveal((View)var0, (int)var1, (int)var2, var8, var3);
         AnimatorSet var14 = new AnimatorSet();
         var14.playTogether(var9, var10);
         return var14;
      } else {
         StateCheck.fail("Caller must set a non-null RevealInfo before calling this.");
         return null;
      }
   }
}
