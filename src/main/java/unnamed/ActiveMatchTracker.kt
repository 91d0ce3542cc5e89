/*
 * Tracks the key of the first active measured entry and moves a MatchState machine according to
 * that key. Two observable counters carry work into sync(): callers set pendingRequest and bump
 * versionState to have the request applied, and updateActiveLocation bumps requestVersionState so
 * the key is looked up again. Each counter is compared with its last-seen copy, so each bump is
 * handled once, and a sync with no new bump changes nothing. The request is applied before the key
 * is refreshed, so MatchFound uses the key from the previous lookup.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

internal class ActiveMatchTracker(
    private val repository: MeasureRequestState
) {
    /**
     * By default a state holds no match, is not pending and has no transition, and each subclass
     * must say which state withLocation and cleared lead to.
     */
    abstract class MatchState {
        open fun setActiveMatch(match: MatchMarker) { }

        abstract fun withLocation(location: MatchKey?) :MatchState
        abstract fun cleared() : MatchState
        open fun isPending(): Boolean = false

        open fun getTransition(): MatchTransition? = null

        open fun getActiveMatch(): MatchMarker? = null

        /**
         * Rejected by default; only states holding a match support configuration.
         */
        open fun configureMatch(
            finder: MeasureRequestState,
            location: MatchKey,
            durationMillis: Long,
            delayMillis: Long,
            delayPerUnitOfInitialVelocityMillis: Long,
        ): MatchState {
            throw IllegalStateException("Active match can only be configured in " +
                    "ActiveMatchFoundConfigPending or ActiveMatchConfigured state. " +
                    "Current state: $this")
        }

        /**
         * The finder is ignored here, and the result is whatever getActiveMatch returns for this
         * state.
         */
        open fun getMatchFor(finder: MeasureRequestState): MatchMarker? {
            return getActiveMatch()
        }

        open fun isMatchConfigured(): Boolean {
            return this is ConfiguredMatch
        }
    }

    /**
     * Starts as NoActiveMatch, and currentState reads and writes it.
     */
    val matchState = mutableStateOf<MatchState>(NoActiveMatch)
    val versionState = mutableIntStateOf(0)

    /**
     * The key of the current active match, if any.
     */
    var activeLocation: MatchKey? = null

    /**
     * The last value of [versionState] that has been applied.
     */
    var lastSeenVersion = 0

    /**
     * The next sync() that sees a new versionState value consumes it and resets it to NoRequest.
     */
    var pendingRequest = MatchRequest.NoRequest

    /**
     * Bumped whenever [activeLocation] has to be looked up again.
     */
    val requestVersionState = mutableIntStateOf(0)
    var lastRequestVersion = 0

    var currentState: MatchState
        get() = matchState.value
        private set(value) { matchState.value = value }

    /**
     * Requests a new lookup when the first active measured entry's key differs from [activeLocation].
     */
    internal fun updateActiveLocation() {
        val newMatch = repository.getMeasuredItems().firstOrNull { it.isActive() }
        // let runs even when no entry is active, so a null key also triggers a lookup whenever
        // activeLocation is set.
        newMatch?.key.let { location: MatchKey? ->
            if (location != activeLocation) {
                // The new value is counted from lastRequestVersion, so several calls before the
                // next sync still leave a single lookup pending.
                requestVersionState.intValue = lastRequestVersion.plus(1)
            }
        }
    }

    /**
     * Applies a pending request to the match state and refreshes [activeLocation] when requested.
     */
    internal fun sync() {
        val matchVersion = versionState.intValue
        if (matchVersion != lastSeenVersion) {
            lastSeenVersion = versionState.intValue
            val newState = when (pendingRequest) {
                MatchRequest.NoRequest -> currentState
                MatchRequest.MatchFound -> {
                    currentState.withLocation(activeLocation)
                }
                MatchRequest.NoMatchFound -> NoActiveMatch
                // If the active key is missing from the measured entries, the state goes through
                // cleared(); if it is still present, the match drops to NoActiveMatch.
                MatchRequest.VisibleContentAbsentDuringTransition -> {
                    val activeEntryAbsentInTarget = !repository.getMeasuredItems().any {
                        it.key == activeLocation
                    }
                    if (activeEntryAbsentInTarget) {
                        currentState.cleared()
                    } else {
                        NoActiveMatch
                    }
                }
            }
            currentState = newState
            pendingRequest = MatchRequest.NoRequest
        }

        val requestVersion = requestVersionState.intValue
        if (requestVersion != lastRequestVersion) {
            // When not-attached entries are included in measuring, the lookup searches the
            // measured items; otherwise it searches only the visible items.
            val newMatch = if (repository.
                measuredItemsFactory.getIncludeNotAttachedForMeasure()) {
                repository.getMeasuredItems().firstOrNull { it.isActive() }?.key
            } else {
                repository.getVisibleItems().firstOrNull { it.isActive() }?.key
            }
            if (newMatch != activeLocation) {
                activeLocation = newMatch
            }
            lastRequestVersion = requestVersionState.intValue
        }
    }

}
