/*
 * Provides two shared instances and two static helpers. handleCoroutineException offers a failed
 * coroutine's exception to the platform handlers in turn, then hands it to the current thread's
 * uncaught-exception handler. rememberAutoAdvanceState builds a saveable auto-advance state inside
 * a composition and launches an effect keyed on that state. The two zza overrides either return a
 * value from zzail or call zzc on a zzqx.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zzqx
import com.google.android.gms.internal.measurement.zzail
import com.google.android.gms.measurement.internal.zzfy
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

public class ExceptionHandler public constructor() :
  InstanceSupplier, zzeb {
  public companion object {
    @JvmField
    public val INSTANCE: ExceptionHandler = ExceptionHandler()

    @JvmField
    public val SECONDARY: ExceptionHandler = ExceptionHandler()

    /**
     * The loop stops early only when a handler throws ExceptionSuccessfullyProcessed. If a handler
     * throws anything else, that failure goes to the thread's handler and the loop moves on to the
     * next handler. Once the loop finishes, the original exception is tagged with a diagnostic
     * context exception and also delivered to the thread's handler.
     */
    @JvmStatic
    public fun handleCoroutineException(context: Cache2, exception: Throwable) {
      @Suppress("UNCHECKED_CAST")
      for (handler in PlatformExceptionHandlers.handlers as List<CoroutineErrorHandler>) {
        try {
          handler.handleException(context, exception)
        } catch (processed: ExceptionSuccessfullyProcessed) {
          return
        } catch (thrown: Throwable) {
          // If the handler rethrew the original exception, it is reported unchanged. Otherwise the
          // handler's failure is wrapped, with the original added as suppressed, so both stack
          // traces survive.
          val reported: Throwable
          if (exception === thrown) {
            // If an exception is the same as original -- propagate down the chain
            reported = exception
          } else {
            reported = RuntimeException("Exception while trying to handle coroutine exception", thrown)
            ErrorReporter4.addSuppressedSafely(reported, exception)
          }
          val currentThread = Thread.currentThread()
          val uncaughtHandler = currentThread.uncaughtExceptionHandler
          // Errors thrown by the uncaught-exception handler itself are ignored.
          try {
            uncaughtHandler.uncaughtException(currentThread, reported)
          } catch (ignored: Throwable) {
          }
        }
      }
      // A failure while attaching the diagnostic is swallowed so that the final delivery below
      // still happens.
      try {
        ErrorReporter4.addSuppressedSafely(exception, DiagnosticCoroutineContextException(context))
      } catch (ignored: Throwable) {
      }
      val currentThread = Thread.currentThread()
      val handler = currentThread.uncaughtExceptionHandler
      try {
        handler.uncaughtException(currentThread, exception)
      } catch (ignored: Throwable) {
      }
    }

    /**
     * Each value read through composer.v() is replaced and written back through composer.r() when
     * it equals Composer.Empty or when the inputs it captures have changed. The reads therefore
     * follow a fixed sequence that later edits must keep.
     */
    @JvmStatic
    public fun rememberAutoAdvanceState(
      itemCount: Int,
      mode: ScrollMode,
      startIndex: Int,
      callback: Supplier2,
      composer: Composer,
      changed: Int,
      defaults: Int,
    ): AutoAdvanceState {
      var index = startIndex
      // When bit 0x10 of defaults is set, the passed startIndex is ignored and the index starts at
      // 0.
      if ((defaults and 0x10) != 0) {
        index = 0
      }
      val inputs = arrayOf<Any?>(itemCount, 3500L, false)
      var saveValue = composer.v()
      val empty = Composer.Empty
      if (saveValue === empty) {
        saveValue = AutoAdvanceSaveFn()
        composer.r(saveValue)
      }
      val save = saveValue as PairTransformer
      // Compose change flags: three bits per argument.
      val countBits = (changed and 0xe) xor 6
      // For example, changed=0 gives countBits 6, so composer.changed(itemCount) decides. With
      // changed=4, countBits is 2 and (changed and 6) is 4, so itemCount counts as changed without
      // asking the composer. With changed=2, it counts as unchanged.
      val countChanged = countBits > 4 && composer.changed(itemCount) || (changed and 6) == 4
      val intervalBits = (changed and 0x70) xor 0x30
      val intervalChanged = intervalBits > 32 && composer.changed(3500L) || (changed and 0x30) == 32
      val flagBits = (changed and 0x380) xor 0x180
      val flagChanged = flagBits > 256 && composer.changed(false) || (changed and 0x180) == 256
      val stateChanged = countChanged or intervalChanged or flagChanged
      var restoreValue = composer.v()
      // The restore function is rebuilt whenever a saver input changes, so it always captures the
      // current itemCount.
      if (stateChanged || restoreValue === empty) {
        restoreValue = object : Transformer2 {
          override fun invoke(p1: Any?): Any = AutoAdvanceState(itemCount, p1 as Int)
        }
        composer.r(restoreValue)
      }
      val restore = restoreValue as Transformer2
      val saver = StateSaver(save, restore)
      // The checks from above are repeated here, plus the index bits 0x6000, so the initial-state
      // factory is rebuilt when the start index changes as well.
      val keysChanged =
        (countBits > 4 && composer.changed(itemCount) || (changed and 6) == 4) or
          (intervalBits > 32 && composer.changed(3500L) || (changed and 0x30) == 32) or
          (flagBits > 256 && composer.changed(false) || (changed and 0x180) == 256) or
          ((((changed and 0xe000) xor 0x6000) > 16384 && composer.changed(index)) || (changed and 0x6000) == 16384)
      var initValue = composer.v()
      if (keysChanged || initValue === empty) {
        initValue = InitialStateFactory(itemCount, index)
        composer.r(initValue)
      }
      // The effect restarts when any of these changes: the state holder's current value, the mode,
      // the scroll info or the environment.
      val keys = arrayOfNulls<Any>(4)
      val state = SaveableState.remember(inputs, saver, initValue as Supplier2, composer, 0) as AutoAdvanceState
      val currentCallback: UpdatedState = androidx.compose.runtime.i.c(callback, composer)
      val environment = composer.L(CompositionLocals.environment) as EnvironmentInfo
      keys[0] = (state.stateHolder as StateHolder).current()
      keys[1] = mode
      keys[2] = state.scrollInfo
      keys[3] = environment
      // The mode is compared by its ordinal, and its flag bits sit at 0x1c00.
      val modeChanged =
        ((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(mode.ordinal) || (changed and 0xc00) == 2048
      val effectChanged =
        composer.J(state) or modeChanged or composer.w(environment) or composer.J(currentCallback)
      var effectValue = composer.v()
      if (effectChanged || effectValue === empty) {
        val effect = AutoAdvanceEffect(mode, state, environment, currentCallback, null)
        composer.r(effect)
        effectValue = effect
      }
      Effects.launch(keys, effectValue as PairTransformer, composer)
      return state
    }
  }

  public override fun zza(): Any? {
    // Reads zzfy's static list before building the value.
    zzfy.a
    return zzail.zzb()
  }

  public override fun zza(o: Any?) {
    (o as zzqx).zzc()
  }
}
