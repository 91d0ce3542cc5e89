/*
 * Binds a preparer to one schedule and its loaders, so callers supply only the schedule data, and
 * each invoke forwards everything to execute.
 */
package unnamed

class AutomationPrepareDataFunction(
    private val preparer: AutomationPreparer,
    private val preparationInfo: PreparationInfo,
    private val schedule: ScheduleItem,
    private val deferredResolver: suspend (DeferredData) -> DeferredResult,
    private val messageLoader: suspend () -> Result<MessageData>,
    private val messagePreparer: (MessageData, MessageContext) -> PreparedMessage,
) {
    /**
     * Returns the result of execute unchanged and untyped.
     */
    suspend fun invoke(data: ScheduleItem.Data): Any? {
        return preparer.execute(preparationInfo, data, schedule, deferredResolver, messageLoader, messagePreparer)
    }
}
