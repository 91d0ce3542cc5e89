/*
 * An immutable record of one metered usage event, in which entity, reporting context, timestamp
 * and contact may be null.
 */
package unnamed

import com.urbanairship.json.JsonValue

internal data class MeteredUsageEventEntity(
    val eventId: String,
    val entityId: String?,
    val type: MeteredUsageType,
    val product: String,
    val reportingContext: JsonValue?,
    val timestamp: Long?,
    val contactId: String?
)
