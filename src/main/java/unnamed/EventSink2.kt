package unnamed

/**
 * A class for interacting with event records.
 */
public interface EventSink2 {
    /**
     * Deletes the given events in batches.
     *
     * @param events list of records to delete.
     */
    public suspend fun deleteEvents(events: ArrayList<EventRecord>): Unit = TaskRunner.run(events) { chunk ->
        deleteEventBatch(chunk)
    }

    /**
     * Sends the given filters in batches.
     *
     * @param filters list of filters to send.
     */
    public suspend fun sendFilters(filters: List<String>): Unit = TaskRunner.run(filters) { chunk ->
        sendFilterBatch(chunk)
    }

    public suspend fun insertEntry(entry: StoredEntry)

    /**
     * `sendFilters` calls this once for each chunk, so it must accept any subset of the filters.
     */
    public suspend fun sendFilterBatch(filters: Collection<String>)

    public suspend fun deleteEntry(key: String)

    public suspend fun getEntries(): List<StoredEntry>

    public suspend fun getEntry(key: String): StoredEntry?

    public suspend fun updateEntry(update: EntryUpdate)

    /**
     * Not suspending. `deleteEvents` calls it once for each chunk.
     */
    public fun deleteEventBatch(events: ArrayList<EventRecord>)
}
