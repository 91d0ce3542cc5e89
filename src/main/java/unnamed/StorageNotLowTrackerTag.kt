/*
 * Holds a log tag created for "StorageNotLowTracker" and a flags value of zero.
 */
package unnamed

object StorageNotLowTrackerTag {
    val TAG = LoggerFactory.createTag("StorageNotLowTracker")
    val LOG_FLAGS = 0;
}
