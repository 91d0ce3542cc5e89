/*
 * Adapts a Runnable to the zzcu base class by running it when zze is called.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcu;

public final class RunnableTask extends zzcu {
   public final Runnable task;

   public RunnableTask(BatchUploadTask batchUploadTask, Runnable runnable) {
      super();
      this.task = runnable;
   }

   @Override
   public final void zze() {
      this.task.run();
   }
}
