/*
 * Pairs a shared event flow with a read-only view of it for collectors.
 */
package unnamed

class EventChannel {
    val channel: EventFlow = FlowFactory.createSharedFlowWithDefaults(1, 5, null)
    val flow: JobBoundFlow = FlowConversions.toReadOnly(channel)
}
