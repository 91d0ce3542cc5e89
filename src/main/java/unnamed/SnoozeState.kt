package unnamed

/**
 * Snooze state.
 *
 * @property lastFiredAtMillis time in millis of the most recent fire, if any.
 * @property consecutiveDeclines number of consecutive declines.
 */
public data class SnoozeState(
    val lastFiredAtMillis: Long? = null,
    val consecutiveDeclines: Int = 0,
)
