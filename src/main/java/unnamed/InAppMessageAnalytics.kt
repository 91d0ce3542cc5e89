/*
 * Records analytics for one in-app message shown from a schedule. At construction it fixes the
 * event message ID and source type from the message's source, and seeds two state flows: the
 * stored display history, and a display context saying whether this is a first display overall or
 * in this session. Each display event updates those flags, may record a product impression subject
 * to the impression rule, and saves the new history in the background. Then, unless reporting is
 * off, the event is sent to the recorder with the current display context.
 */
package unnamed

import com.urbanairship.json.JsonValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class InAppMessageAnalytics(
    val request: ScheduleExperiment,
    message: InAppMessage,
    val dispatcher: EventRecorder,
    store: DisplayHistoryStoreImpl,
    val repository: ImpressionRule,
    initialState: MessageDisplayHistory
) : MessageAnalytics {

    val content: EventMessageId
    val source: MessageSourceType
    val payload: JsonValue?
    val enabled: Boolean
    val store: DisplayHistoryStore = store
    val sessionStateFlow: MutableStateFlow<MessageDisplayHistory>
    val displayStateFlow: MutableStateFlow<DisplayContext.State>

    val clock: ChannelRegistry = ChannelRegistry
    val scope: CoroutineScope
    val sessionState: StateFlow<MessageDisplayHistory>
    val displayState: StateFlow<DisplayContext.State>

    /**
     * A supervisor job keeps one failed history save from cancelling later saves launched on this
     * scope.
     */
    init {
        this.scope = CoroutineScope(
            SharedDispatchers.newScope() + SupervisorJob()
        )
        // A message with no source is treated as remote data, so it gets a Remote ID carrying the
        // campaigns and source ID.
        val medium = message.source ?: InAppMessage.Source.REMOTE_DATA;
        val text = request.scheduleId

        this.content = when (medium) {
            InAppMessage.Source.LEGACY_PUSH, InAppMessage.Source.REMOTE_DATA -> EventMessageId.Remote(
                request.campaigns,
                text,
                request.sourceId
            )
            InAppMessage.Source.LOCAL -> EventMessageId.Local(text)
            InAppMessage.Source.OTHER -> EventMessageId.Other(text)
        }

        // Only locally sourced messages are tagged app-defined; legacy push, remote data and other
        // sources all count as Airship.
        this.source =
            if (medium == InAppMessage.Source.LOCAL) MessageSourceType.APP_DEFINED else MessageSourceType.AIRSHIP

        val jsonValue = message.payload
        this.payload =
            if (jsonValue != null) {
                jsonValue
            } else {
                null
            }

        // Reporting defaults to on when the message leaves it unset.
        this.enabled = message.reportingEnabled ?: true

        this.sessionStateFlow = MutableStateFlow(initialState)


        val sessionId = request.sessionId
        val lastDisplay = initialState.lastDisplay

        // Example: with no last display, both flags start true, since a null session ID also
        // differs from the request's. With a last display in session A, a request in session B
        // starts as not first overall but first in session, and a request in session A starts as
        // neither.
        this.displayStateFlow = MutableStateFlow(
            DisplayContext.State(
                sessionId,
                lastDisplay == null,
                sessionId != lastDisplay?.sessionId
            )
        );

        this.sessionState = this.sessionStateFlow.asStateFlow()
        this.displayState = this.displayStateFlow.asStateFlow()
    }

    /**
     * Builds the same context that recordEvent attaches to events, without recording anything.
     */
    override fun createEventContext(vw: LayoutContext): EventContext {
        val state = DisplayContextFactory.create(
            request.reportingContext,
            request.experimentResult,
            vw,
            displayState.value
        );

        return EventContext(content, state)
    }

    override fun recordEvent(mx: AnalyticsEvent, vw: LayoutContext) {
        val timeMillis = System.currentTimeMillis()

        // Only display events touch the history and flags; other events go straight to the
        // reporting check.
        if (mx is DisplayEvent) {

            val lastDisplay = sessionState.value.lastDisplay

            // After any earlier display this is no longer a first display, and it is also no
            // longer first in session when that earlier display was in this same session.
            if (lastDisplay != null) {

                val sessionId = request.sessionId
                val flow = displayStateFlow

                if (sessionId == lastDisplay.sessionId) {
                    do {
                        val state = flow.value
                        state.firstDisplay = false
                        state.firstDisplayInSession = false
                    } while (!flow.compareAndSet(state, state))
                    } else {

                    do {
                        val state = flow.value
                        state.firstDisplay = false

                    } while (!flow.compareAndSet(state, state))
                }
            }

            val lastImpression = sessionState.value.lastImpression

            val campaigns = repository

                // An impression is skipped only when the last one was in this same session and
                // either the rule is Once or the Interval has not yet elapsed. Example: with a
                // 30-minute interval, an impression 10 minutes ago in this session is skipped,
                // while one in another session is not.
                val skipImpression =
                    lastImpression != null && request.sessionId == lastImpression.sessionId && when (campaigns) {
                        is ImpressionRule.Interval ->
                            (System.currentTimeMillis() - lastImpression.date) < campaigns.interval.inWholeMilliseconds
                        is ImpressionRule.Once -> true
                    }

                if (!skipImpression) {

                    val productId = request.productId
                    // Without a product ID no impression is recorded and the stored impression
                    // time is left unchanged.
                    if (productId != null) {

                        val eventId = IdGenerator.newId();
                        val text = content.identifier();

                        val impressionEvent = ImpressionEvent(
                            eventId,
                            text,
                            ImpressionType.IN_APP_EXPERIENCE_IMPRESSION,
                            productId,
                            request.reportingContext,
                            timeMillis,
                            request.contactId,
                        )

                        dispatcher.recordImpression(impressionEvent)

                        // The compare-and-set loop retries if another writer changed the history,
                        // replacing only the impression and keeping whatever display is current.
                        do {
                            val value = sessionStateFlow.value
                            val impression = MessageDisplayHistory.LastImpression(timeMillis, request.sessionId)
                            val display = value.lastDisplay
                        } while (!sessionStateFlow.compareAndSet(value, MessageDisplayHistory(impression, display)))
                    }
                }

                    // Every display event records this session as the last display, after any
                    // impression update, so both changes end up in the saved history.
                    do {
                        val value = sessionStateFlow.value
                        val impression = value.lastImpression
                        val display = MessageDisplayHistory.LastDisplay(request.sessionId)
                        val newval = MessageDisplayHistory(impression, display)
                    } while (!sessionStateFlow.compareAndSet(value, newval))
            // The history is read when the coroutine runs, so it saves whatever state is current
            // then, keyed by schedule ID.
            scope.launch {
                store.saveHistory(sessionState.value, request.scheduleId)
            }
        }

        // Disabled reporting still updates and saves the display history above; it only suppresses
        // sending the event.
        if (!this.enabled) {
            return;
        }

        // The display context is built after the display-event updates above, so it carries the
        // flags as they stand after this event.
        this.dispatcher.addEvent(
            AnalyticsEventData(
                mx,
                DisplayContextFactory.create(
                            this.request.reportingContext,
                            this.request.experimentResult,
                            vw,
                            this.displayState.value
                    ),

                    this.source,
                    this.content,
                    this.payload
            )
        )
    }
}
