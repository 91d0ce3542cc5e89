/*
 * Two-state load status, loading or not loading, where each state carries whether pagination has
 * ended; shared instances cover the common cases.
 */
package unnamed

abstract class PagingLoadState
constructor(val endOfPaginationReached: Boolean) {
    class Loading(endOfPaginationReached: Boolean) : PagingLoadState(endOfPaginationReached) {

        override fun equals(other: Any?): Boolean {
            // Equality needs both the same subclass and the same flag, so Loading(true) never
            // equals NotLoading(true), even though their hash codes match.
            return other is Loading && endOfPaginationReached == other.endOfPaginationReached
        }

        override fun hashCode(): Int {
            return endOfPaginationReached.hashCode()
        }

        override fun toString(): String {
            return "Loading(endOfPaginationReached=$endOfPaginationReached)"
        }

        companion object {
            /**
             * Starting state: loading, with pagination not yet ended.
             */
            val Initial: Loading = Loading(endOfPaginationReached = false)
        }
    }

    class NotLoading(endOfPaginationReached: Boolean) : PagingLoadState(endOfPaginationReached) {

        override fun equals(other: Any?): Boolean {
            return other is NotLoading && endOfPaginationReached == other.endOfPaginationReached
        }

        override fun hashCode(): Int {
            return endOfPaginationReached.hashCode()
        }

        override fun toString(): String {
            return "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
        }

        companion object {
            /**
             * Idle is not loading with more pages possible; Exhausted is not loading with
             * pagination ended.
             */
            val Idle: NotLoading = NotLoading(endOfPaginationReached = false)

            val Exhausted: NotLoading = NotLoading(endOfPaginationReached = true)
        }
    }
}
