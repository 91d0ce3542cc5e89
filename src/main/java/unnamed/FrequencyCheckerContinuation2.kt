/*
 * Builds a frequency-limit check in two stages. First it flushes pending events and loads each
 * constraint missing from the cache, along with that constraint's stored events, failing if a
 * constraint does not exist. The returned check then refuses on each isEnabled call if any key
 * already has count occurrences within its range. Otherwise it records a new occurrence per cached
 * key and flushes in the background. Every read or write of limitsByKey and pendingEvents happens
 * under store.mutex.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch

class FrequencyCheckerContinuation2(
    private val store: FrequencyLimitStore,
    private val constraintKeys: List<String>,
) {
    suspend operator fun invoke(): Result<EnabledCheck> {
        val dao = store.eventDao
        val limitsByKey = store.limitsByKey
        val mutex = store.mutex

        store.flushPendingEvents()

        // Load constraints that aren't cached yet
        val cachedKeys = mutex.withLock { limitsByKey.keys }
        // Only keys absent from the snapshot are fetched. A key cached concurrently between the
        // snapshot and the insert is overwritten with freshly loaded data.
        for (key in constraintKeys - cachedKeys) {
            val constraint = dao.fetchConstraint(key)
                ?: return Result.failure(IllegalStateException("Missing frequency constraint: $key"))
            val events = dao.fetchEvents(key)
            mutex.withLock {
                limitsByKey[key] = ConstraintInfo(constraint, events.toMutableList())
            }
        }

        return Result.success(FrequencyLimitCheck(store, constraintKeys))
    }

    class FrequencyLimitCheck(
        private val store: FrequencyLimitStore,
        private val constraintKeys: List<String>,
    ) : EnabledCheck {

        override fun isEnabled(): Boolean {
            val limitsByKey = store.limitsByKey
            val mutex = store.mutex

            // Check if any constraint would be exceeded
            val exceeded = constraintKeys.isNotEmpty() && run {
                var result = false
                mutex.withLock {
                    for (key in constraintKeys) {
                        val info = limitsByKey[key] ?: continue
                        val constraint = info.constraint
                        val events = info.occurrences
                        // Fewer stored occurrences than count can never reach the limit.
                        if (events.size < constraint.count) continue

                        events.sortWith(Occurrence.TimeComparator())
                        // With count 3 and 5 events sorted by time, this reads index 2, the third
                        // entry from the end.
                        val nthFromEnd = events[events.size - constraint.count].timestamp
                        val elapsed = System.currentTimeMillis() - nthFromEnd
                        // The comparison uses <=, so an occurrence exactly range seconds old still
                        // counts as inside the window.
                        if (elapsed.milliseconds <= constraint.range.seconds) {
                            result = true
                            break
                        }
                    }
                }
                result
            }

            if (exceeded) return false

            // Record the occurrence for every cached constraint
            if (constraintKeys.isNotEmpty()) {
                val currentTime = System.currentTimeMillis()
                // Keys without cached info are skipped, so only constraints loaded by the
                // continuation are recorded.
                mutex.withLock {
                    for (key in constraintKeys) {
                        val info = limitsByKey[key] ?: continue
                        val event = Occurrence().apply {
                            constraintId = key
                            timestamp = currentTime
                        }
                        store.pendingEvents.add(event)
                        info.occurrences.add(event)
                    }
                }
                // Persisting is launched on the store's scope so that isEnabled returns without
                // waiting for the DAO.
                store.scope.launch { store.flushPendingEvents() }
            }

            return true
        }
    }
}
