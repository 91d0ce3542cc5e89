/*
 * Groups static helpers that have no link to each other. They wrap a Sink or Source in a buffered
 * wrapper, run null checks that report through NullCastReporter.fail with fixed messages, and
 * provide castComponent, which unwraps GeneratedComponentManager holders until it reaches a
 * GeneratedComponent. zza configures a zzhpw step by step and returns what its zze produces.
 */
package unnamed

import com.google.android.gms.internal.ads.zzhpb
import com.google.android.gms.internal.ads.zzhpw
import com.google.android.gms.internal.ads.zzhpx
import com.google.android.gms.internal.ads.zzhpy
import com.google.android.gms.internal.ads.zzhqk

class ComponentHelper : zzhpb {

   override fun zza(): Any? {
      zzhqk.zza
      val builder = zzhpw(0)
      builder.zza(32)
      builder.zzb(16)
      builder.zzc(zzhpy.zza)
      builder.zzd(zzhpx.zzc)
      return builder.zze()
   }

   companion object {
      @JvmField
      val lookupTable: FloatArray = FloatArray(91)

      @JvmField
      val instance: ComponentHelper = ComponentHelper()

      @JvmStatic
      fun bufferSink(sink: Sink): RealBufferedSink {
         return RealBufferedSink(sink)
      }

      @JvmStatic
      fun bufferSource(source: Source): RealBufferedSource {
         return RealBufferedSource(source)
      }

      @JvmStatic
      fun checkNotNullComponent(`object`: Any?) {
         if (`object` != null) {
            return
         }
         NullCastReporter.fail("Cannot return null from a non-@Nullable component method")
      }

      @JvmStatic
      fun checkNotNullProvides(`object`: Any?) {
         if (`object` != null) {
            return
         }
         NullCastReporter.fail("Cannot return null from a non-@Nullable @Provides method")
      }

      @JvmStatic
      fun castComponent(clazz: Class<*>, component: Any): Any? {
         // A GeneratedComponent is cast directly, and clazz.cast throws ClassCastException when it
         // is not an instance of clazz.
         if (component is GeneratedComponent) {
            return clazz.cast(component)
         }
         if (component !is GeneratedComponentManager) {
            throw IllegalStateException(
               "Given component holder " + component.javaClass + " does not implement " +
                  GeneratedComponent::class.java + " or " + GeneratedComponentManager::class.java
            )
         }
         // The recursion lets a manager whose generatedComponent() is itself a manager be
         // unwrapped one level at a time.
         return castComponent(clazz, component.generatedComponent())
      }
   }
}
