/*
 * Runnable that fills the app-start TraceRecord builder once: it stores a new Timer in o, sets the
 * start and duration from b(), and passes the builder to d.
 */
package unnamed;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;

public final class AppStartTraceTask implements Runnable {
   public final AppStartTrace trace;

   public AppStartTraceTask(AppStartTrace var1) {
      this.trace = var1;
   }

   @Override
   public final void run() {
      Timer staticTimer = AppStartTrace.x;
      AppStartTrace trace = this.trace;
      TraceRecord.Builder builder = trace.d;
      // Records the timestamp only once
      if (trace.o != null) {
         return;
      }
      trace.o = new Timer();
      builder.setStartTime(trace.b().a);
      // The duration runs from b() up to the Timer just stored in o.
      builder.setDuration(trace.b().b(trace.o));
      trace.d(builder);
   }
}
