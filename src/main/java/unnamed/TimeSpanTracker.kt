package unnamed

/**
 *    targetValue: most recent calculated time required for all unfinished batches of events
 *    index: current unfinished batch of events so far
 *    minValue: minimum value of remaining time spans to finish all events batches
 *    maxValue: maximum value of remaining time spans to finish all events batches
 *    currentValue: weighted (0.75/0.25) average of this & previous value for remaining time span
 */

internal class TimeSpanTracker {

    var minValue: Long = 0
    var maxValue: Long = 0
    var currentValue: Long = 0
    var targetValue: Long = 0
    /**
     * -1 means no batch has been tracked yet.
     */
    var index: Int = -1

    companion object {
        // Previous time span has less of an influence (25%) than the next one;
        // a zero next value keeps the previous one.
        fun combineWeighted(previous: Long, next: Long): Long {
            // Example: previous 400, next 800 gives 100 + 600 = 700. Integer division happens
            // before multiplying, so next 3 contributes 0.
            return if(next == 0L) previous else (previous / 4) + (next / 4 * 3)
        }
    }
}
