/*
 * Reports the nanoseconds elapsed since this object was initialized, using System.nanoTime.
 */
package unnamed

public object ElapsedTimeClock : ClockSource {
  private val ZERO: Int = 0
  private val startNanos = System.nanoTime()

  public fun elapsedNanos(): Long = System.nanoTime() - startNanos
}
