/*
 * Translates router events into analytics events and hands each one to the analytics sink.
 * Completion is reported through a single pending callback. Most event kinds wrap their data into
 * a matching analytics event class and reuse the event's own type. Navigation events instead
 * become a NativeEvent keyed by the event's route. After the first completion, the callback is
 * dropped, so any later completion only logs an error.
 */
package unnamed

internal class EventRouter(
    private val analyticsSink: AnalyticsSink,
    private var pendingCallback: PendingCallback?
) : EventListener {
    /**
     * Binding carries no state this router needs, so it is ignored.
     */
    override fun onBind(binding: Binding) = Unit

    override fun routeEvent(event: RouterEvent) {
        // Each branch pairs one router event kind with one analytics event class. Adding a new
        // kind needs its own branch here, or that kind is never sent.
        when (event) {
            is RouterEvent.Action ->
                analyticsSink.send(
                    event = PageActionEvent(event.data),
                    eventType = event.eventType
                )
            is RouterEvent.ButtonTap ->
                analyticsSink.send(
                    event = InAppButtonTapEvent(event.data),
                    eventType = event.eventType
                )
            is RouterEvent.Close ->
                analyticsSink.send(
                    event = InAppCloseEvent(event.data),
                    eventType = event.eventType
                )
            is RouterEvent.Error ->
                analyticsSink.send(
                    event = PageErrorEvent(event.data),
                    eventType = event.eventType
                )
            is RouterEvent.FormResult ->
                analyticsSink.send(
                    event = InAppFormEvent(event.data),
                    eventType = event.eventType
                )
            is RouterEvent.Gesture ->
                analyticsSink.send(
                    event = InAppGestureEvent(event.data),
                    eventType = event.eventType
                )
            is RouterEvent.Navigation ->
                when (val action = event.action) {
                    is NavAction.Open ->
                        analyticsSink.send(
                            event = NativeEvent(
                                NativeEvent.Payload(
                                    NativeEvent.Payload.Kind.Open(
                                        url = action.url,
                                        route = action.target
                                    ),
                                    timestamp = event.timestamp
                                )
                            ),
                            eventType = event.route
                        )
                    // Back and Close carry no url or target; only the timestamp from the
                    // navigation event goes into the payload.
                    NavAction.Back ->
                        analyticsSink.send(
                            event = NativeEvent(
                                NativeEvent.Payload(
                                    NativeEvent.Payload.Kind.Back,
                                    timestamp = event.timestamp
                                )
                            ),
                            eventType = event.route
                        )
                    NavAction.Close ->
                        analyticsSink.send(
                            event = NativeEvent(
                                NativeEvent.Payload(
                                    NativeEvent.Payload.Kind.Close,
                                    timestamp = event.timestamp
                                )
                            ),
                            eventType = event.route
                        )
                }
            is RouterEvent.Open ->
                analyticsSink.send(
                    event = InAppOpenEvent(event.data),
                    eventType = event.eventType
                )
            is RouterEvent.View ->
                analyticsSink.send(
                    event = PageViewEvent(event.data),
                    eventType = event.eventType
                )
            is RouterEvent.Display ->
                analyticsSink.send(
                    event = InAppDisplayEvent(event.data),
                    eventType = event.eventType
                )
        }
    }

    /**
     * A forced completion reports CANCEL; a normal one reports FINISHED.
     */
    override fun onComplete(forced: Boolean) {
        // When no callback is held, the elvis branch logs an error instead of completing.
        pendingCallback?.complete(
            result = if (forced) {
                ResultType.CANCEL
            } else {
                ResultType.FINISHED
            }
        ) ?: UALog.e {
            "EventRouter: PendingCallback is null"
        }
        // Cleared so the callback is completed at most once; a second call takes the error-log
        // path.
        pendingCallback = null
    }
}
