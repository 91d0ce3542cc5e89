package unnamed

import kotlinx.coroutines.launch

class AutomationEventFeedStarter(private val feed: ScopedController) {
  /** Starts the job if it is not running. */
  fun start() {
    // Relaunches only when no task exists or the previous one is no longer active.
    if (feed.pendingTask?.isActive != true) {
      feed.pendingTask =
        feed.scope.launch(block = FeedCollectorBlock(feed, null))
    }
  }
}
