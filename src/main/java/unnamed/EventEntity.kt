package unnamed

import com.urbanairship.json.JsonValue

import java.nio.charset.StandardCharsets
import kotlin.time.Duration.Companion.milliseconds

/**
 * Entity representing an [EventRecord].
 */
public data class EventEntity(
    /**
     * Entity id.
     */
    public val id: Int,

    /**
     * Event type.
     */
    public val type: String,

    /**
     * Event id.
     */
    public val eventId: String,

    /**
     * Event time.
     */
    public val time: String,

    /**
     * Event data.
     */
    public val data: JsonValue,

    /**
     * Session id.
     */
    public val sessionId: String?,

    /**
     * The event's body size in bytes.
     */
    public val eventSize: Int
) {
    /**
     * Every entity built from a record starts with id 0.
     */
    public constructor(record: EventRecord) : this(
        id = 0,
        type = record.type.reportingName,
        eventId = record.eventId,
        time = TimeFormatter.formatDateTime(record.timestamp.milliseconds),
        data = record.data,
        sessionId = record.sessionId,
        eventSize = record.data.toString(false).toByteArray(StandardCharsets.UTF_8).size
    )

    public class Payload(public val name: String, public val value: JsonValue?)
}
