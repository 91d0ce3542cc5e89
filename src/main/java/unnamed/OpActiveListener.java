/*
 * Updates a zzed timer from app-op activity changes: activation stores the current time in a and
 * sets d, and deactivation stores now minus b in c and clears d.
 */
package unnamed;

import android.app.AppOpsManager.OnOpActiveChangedListener;

import com.google.android.gms.internal.pal.zzed;

public final class OpActiveListener implements OnOpActiveChangedListener {
   public final zzed timer;

   public OpActiveListener(zzed timer) {
      this.timer = timer;
   }

   public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
      zzed timer = this.timer;
      if (active) {
         timer.a = System.currentTimeMillis();
         timer.d = true;
      } else {
         long now = System.currentTimeMillis();
         long start = timer.b;
         // Skipped when b is not positive or is later than now, so c is never set negative.
         if (start > 0L && now >= start) {
            timer.c = now - start;
         }

         timer.d = false;
      }
   }
}
