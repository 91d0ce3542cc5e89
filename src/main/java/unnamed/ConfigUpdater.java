/*
 * Runs updates of a named configuration value one after another. update() wraps the caller's
 * function and opens a trace span named "Update " plus options.zzc(). It then queues two tasks on
 * the single SequentialTasks dispatcher: first an AwaitFutureTask over the current cached future,
 * then an UpdateCallable that gets the same future, the wrapped step and the caller's executor.
 * Listeners are kept in a list guarded by listenerLock, and the constructor registers a
 * ServiceResultMapper before any caller can add one. Both the cached and the fallback value are
 * zzvm holders driven by the inline executor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zztp;
import com.google.android.gms.internal.measurement.zzui;
import com.google.android.gms.internal.measurement.zzuv;
import com.google.android.gms.internal.measurement.zzuy;
import com.google.android.gms.internal.measurement.zzvm;
import com.google.android.gms.internal.measurement.zzwb;
import com.google.android.gms.internal.measurement.zzwi;
import com.google.android.gms.internal.measurement.zzxa;
import com.google.android.gms.internal.measurement.zzxd;
import com.google.android.gms.internal.measurement.zzxh;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ConfigUpdater {
   public final zzvm cachedValue = new zzvm(new CachedValueSource((zztp)this), InlineExecutor.INSTANCE);
   public final Logging.Handle logger;
   public final zzuv options;
   public final SequentialTasks dispatcher;
   public final zzwb tracer;
   public final String name;
   public final zzvm fallbackValue;
   /**
    * Guards every add to listeners, so listeners registered from different threads are not lost.
    */
   public final Object listenerLock = new Object();
   public List listeners = new ArrayList();

   public ConfigUpdater(zzuv options, Logging.Handle logger) {
      this.options = options;
      this.logger = logger;
      this.name = options.zzc();
      this.fallbackValue = new zzvm(new FallbackValueSource((zzui)options), InlineExecutor.INSTANCE);
      this.dispatcher = new SequentialTasks();
      this.tracer = zzwb.zzb();
      this.addListener(new ServiceResultMapper((zztp)this));
   }

   public final void addListener(lo0 listener) {
      Object lock = this.listenerLock;
      synchronized(lock) {
         this.listeners.add(listener);
      }
   }

   /**
    * Returns the future of the queued UpdateCallable, passed through zzuy.zza. The given executor
    * is only handed to that callable, while queueing itself uses the inline executor.
    */
   public final ListenableFuture update(gp6 function, Executor executor) {
      lo0 step = zzxa.zzc(new ListenableFutureAdapter(function));
      m2g ticker = zzxh.zza();
      // Fails fast with the message "ticker" if zzxh.zza() gives null.
      Checks.checkNotNull(ticker, "ticker");
      ticker.a();
      StringBuilder spanName = new StringBuilder();
      spanName.append("Update ").append(this.name);
      zzwi span = this.tracer.zza(spanName.toString(), zzxd.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);

      ListenableFuture result;
      try {
         ListenableFuture cached = this.cachedValue.zza();
         SequentialTasks dispatcher = this.dispatcher;
         AwaitFutureTask awaitTask = new AwaitFutureTask(cached);
         InlineExecutor directExecutor = InlineExecutor.INSTANCE;
         // Both submissions go to the same dispatcher, so the update callable is queued behind the
         // task built on the cached future.
         dispatcher.submit(awaitTask, directExecutor);
         ListenableFuture updated = dispatcher.submit(zzxa.zzb(new UpdateCallable(this, cached, step, executor)), directExecutor);
         ImmediateFutures.propagateCancellation(updated, cached);
         ImmediateFutures.consume(this.logger);
         result = zzuy.zza(updated);
         // The span is bound to the result before it is closed on the normal path. On failure the
         // catch closes it and adds any close error as suppressed, so the first throwable is the
         // one that propagates.
         span.zza(result);
      } catch (Throwable failure) {
         // close the span without hiding the original failure
         try {
            span.close();
         } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
         }
         throw failure;
      }

      span.close();
      return result;
   }
}
