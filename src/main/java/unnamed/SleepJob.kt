/*
 * When invoked, suspends for delayMillis through the processor's scheduler.
 */
package unnamed

class SleepJob(private val processor: TimeZoneAwareScheduler, private val delayMillis: Long) {
  suspend operator fun invoke() {
    processor.scheduler.sleep(delayMillis)
  }
}
