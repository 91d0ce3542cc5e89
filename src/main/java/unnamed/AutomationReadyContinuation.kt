package unnamed

import kotlinx.coroutines.flow.first

/**
 * Suspends until the adapter reports that it is ready, then notifies the
 * executor's change listener.
 */
private suspend fun AutomationExecutor.awaitAutomationReady(
    ctx: InAppAutomationExecutor,
) {
    // first { it } suspends until a true value arrives and then stops collecting, so the notifier
    // runs at most once.
    adapter.isReady()
        .first { it }
    ctx.changeNotifier.notifyChanged()
}
