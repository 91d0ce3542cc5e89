/*
 * Suspending action that removes the occurrences with the given ids through the sink.
 */
package unnamed

class DeleteOccurrencesAction(val dao: EventSink2, val ids: List<String>) {

    suspend operator fun invoke() {
        dao.removeOccurrences(ids)
    }
}
