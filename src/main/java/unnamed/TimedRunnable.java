/*
 * Base class for work that records when it was created and runs under a zzez container. The
 * constructor requires a non-null container and takes both the wall-clock and elapsed-realtime
 * readings from the container's clock. run skips execute when the container's f flag is set. On
 * success, onFinished is not called. It runs only when the task is skipped or when execute throws.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.zzez;

import java.util.Objects;

public abstract class TimedRunnable implements Runnable {
   public final zzez container;
   public final long creationTimeMillis;
   public final long creationElapsedRealtime;
   public final boolean reportErrors;

   public TimedRunnable(zzez container, boolean reportErrors) {
      Objects.requireNonNull(container);
      this.container = container;
      Clock clock = container.a;
      // Both readings are taken once, at construction, so they mark when the task was created
      // rather than when it runs.
      this.creationTimeMillis = clock.currentTimeMillis();
      this.creationElapsedRealtime = clock.elapsedRealtime();
      this.reportErrors = reportErrors;
   }

   public void onFinished() {
   }

   public abstract void execute();

   @Override
   public final void run() {
      zzez container = this.container;
      // When f is set, only onFinished runs and execute is never called.
      if (container.f) {
         this.onFinished();
      } else {
         try {
            this.execute();
         } catch (Exception e) {
            // The exception goes to container.b together with reportErrors, and then onFinished
            // runs.
            container.b(e, false, this.reportErrors);
            this.onFinished();
         }
      }
   }
}
