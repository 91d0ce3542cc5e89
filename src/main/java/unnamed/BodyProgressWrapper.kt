/*
 * Wraps the outgoing body with the upload progress listener and the context's lastUpdate, or
 * returns null when no listener is stored.
 */
package unnamed

class BodyProgressWrapper(private val context: ScheduleState2, private val body: OutgoingBody) {
  operator fun invoke(): ProgressTrackingContent? =
      context.attributes.getOrNull(BodyProgressAttributes.uploadProgressKey)?.let { progressListener ->
        ProgressTrackingContent(body, context.lastUpdate, progressListener)
      }
}
