/*
 * Lazily yields the continuation of each ChildCancellationHandler in a job's state: either the
 * state itself, or the matching nodes of its source's circular list.
 */
package unnamed

public suspend fun SequenceScope<CoroutineJob>.jobChildrenContinuation(job: CoroutineJob) {
	val state = job.state

	if (state is ChildCancellationHandler) {
		yield(state.continuation)
	} else if (state is TrackingSource) state.source?.let { list ->
		var node = list.next as LinkedNode
		// The list object is the sentinel, so the walk ends when it comes back to the list.
		while (node != list) {
			if (node is ChildCancellationHandler) {
				yield(node.continuation)
			}
			node = node.nextNode
		}
	}
}
