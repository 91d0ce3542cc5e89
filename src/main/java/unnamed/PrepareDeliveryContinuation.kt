/*
 * Captures a trigger payload and a request resolver so that a later delivery request is passed
 * with them to the host's prepareForDelivery, returning its result.
 */
package unnamed

class PrepareDeliveryContinuation(
    private val host: SchedulePreparer,
    private val triggerPayload: TriggerPayload,
    private val currentSchedule: RequestResolver,
) : suspend (DeliveryRequest) -> Any? {
    override suspend fun invoke(
        request: DeliveryRequest,
    ): Any? {
        return host.prepareForDelivery(request, triggerPayload, currentSchedule)
    }
}
