/*
 * A base for session nodes that do no routing: entries are ignored, there is never a receiver, and
 * resolve returns its inputs with an empty list.
 */
package unnamed

abstract class BaseSessionNode(g: SessionContext, model: SessionModel) : SessionNode(g, model) {

    override fun onEntry(entry: NameEntry?, v: ArrayList<String>) {
    }

    final override fun currentReceiver(): SessionReceiver? {
        return null
    }

    final override fun resolve(
        request: SessionRequest,
        remainingSegments: ArrayList<String>,
        sessionId: SessionId,
        segmentNumbers: List<Int>
    ): SessionNode.Resolution {
        return SessionNode.Resolution(sessionId, segmentNumbers, remainingSegments, emptyList())
    }
}
