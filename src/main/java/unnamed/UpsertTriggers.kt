/*
 * Maps each trigger to a TriggerEntity holding 0, its type, its name and its JSON value, then
 * upserts the whole list in one call.
 */
package unnamed

suspend fun upsertTriggers(store: SerialAccessAutomationStore, triggers: List<TriggerData>) {
    store.automationStore.r().upsert(
        triggers.map {
            TriggerEntity(0, it.type, it.name, it.toJsonValue())
        }
    )
}
