/*
 * Runs each submitted task immediately on the calling thread; DIRECT is a shared instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
   public static final DirectExecutor2 DIRECT = new DirectExecutor2();

   @Override
   public final void execute(Runnable runnable) {
      runnable.run();
   }
}
