/*
 * Base match state whose isPending is fixed at true for every subclass.
 */
package unnamed

abstract class AlwaysEnabledBase: ActiveMatchTracker.MatchState() {
    final override fun isPending(): Boolean {
        return true
    }
}
