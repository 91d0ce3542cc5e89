/*
 * Adapts one delegate to three uses: a flag lookup and two timing callbacks that report elapsed
 * wall-clock milliseconds.
 */
package unnamed

import com.google.android.gms.internal.ads.zzfyi
import com.google.android.gms.internal.ads.zzfzg
import java.io.IOException

class TimedEventReporter(val delegate: Any) : zzfzg {

  /**
   * The delegate must be an rxg here, or the cast throws; an IOException yields false instead of
   * propagating.
   */
  suspend fun fetchFlag(key: String, default: String): Boolean {
    return try {
      val result = (delegate as rxg).a
          .s(key, default)
      result.a.q
    } catch (ignored: IOException) {
      false
    }
  }

  override fun zza(eventType: Int, startTime: Long) {
    // startTime must be in epoch milliseconds, or the elapsed value is meaningless.
    val elapsed = System.currentTimeMillis() - startTime
    (delegate as zzfyi).zzb(eventType, elapsed)
  }

  override fun zzb(eventType: Int, startTime: Long, exception: String?) {
    val elapsed = System.currentTimeMillis() - startTime
    (delegate as zzfyi).zzf(eventType, elapsed, exception)
  }
}
