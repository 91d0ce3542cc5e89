package unnamed

import kotlin.time.Duration.Companion.seconds

/**
 * Holds the in-app message display helpers.
 *  - [ReadinessGate]: uses the stored display interval.
 */
class InAppMessageManager(
    dataStore: ConfigStore,
    analytics: ForegroundTracker
) {

    companion object {
        /**
         * The stored display interval, in seconds.
         */
        val DISPLAY_INTERVAL = ConfigKey<Long>("UAInAppMessageManagerDisplayInterval", StringToLongConverter.converter, LongToStringConverter.converter)
    }

    val intervalTimer: ReadinessGate
    val impressionTracker: PageLoader
    val dismissTracker: DismissTracker

    init {
        // One clock is shared by the gate and the page loader so both measure time alike.
        val clock = ClockSource()

        // A missing stored interval means zero seconds, so the gate has no delay.
        intervalTimer = ReadinessGate((dataStore.read(DISPLAY_INTERVAL) ?: 0L).seconds, analytics, clock)
        impressionTracker = PageLoader(analytics, clock)
        dismissTracker = DismissTracker(analytics)
    }
}
