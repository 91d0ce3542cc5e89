/*
 * Records app-op activity changes into a shared Completable, locking on that object so every field
 * update in one callback happens together.
 */
package unnamed;

import android.app.AppOpsManager;

public final class AppOpActiveListener implements AppOpsManager.OnOpActiveChangedListener {

  public final Completable state;

  public AppOpActiveListener(Completable state) {
    this.state = state;
  }

  @Override
  public final void onOpActiveChanged(String op, int uid, String pkg, boolean active) {
    Completable state = this.state;
    synchronized (state) {
      long now;
      if (active) {
        now = System.currentTimeMillis();
        state.lastActiveTime = now;
        state.active = true;
      } else {
        now = System.currentTimeMillis();
        long startTime = state.startTime;
        // The duration counts from startTime and is left unchanged when startTime is zero or
        // negative or later than now; for example, startTime 1000 and now 1500 give 500.
        if (startTime > 0L && now >= startTime) {
          state.activeDuration = now - startTime;
        }

        state.active = false;
      }
    }
  }
}
