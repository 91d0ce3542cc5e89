package unnamed

import com.urbanairship.json.JsonValue

import java.util.Objects

/**
 * An object representing the context of an in-app custom event.
 *
 * @param eventId ID associated with the event.
 * @param context Optional context of the event.
 */
class InAppCustomEventContext(val eventId: CustomEventId, val context: CustomEventData?) : JsonConvertible {

    /**
     * Converts the object to a [JsonValue].
     *
     * @return The object as a [JsonValue].
     */
    public override fun toJsonValue(): JsonValue {
        // Builds a two-entry map with "id" and a nullable "context".
        val map: com.urbanairship.json.c =
            com.urbanairship.json.a.c(Pair("id", this.eventId), Pair("context", this.context))
        return JsonValue.b.h(map)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj is InAppCustomEventContext) {
            val inAppCustomEventContext: InAppCustomEventContext = obj
            // Equality requires equal ids and contexts, with two null contexts counting as equal.
            return if (this.eventId != inAppCustomEventContext.eventId) {
                false
            } else Objects.equals(this.context, inAppCustomEventContext.context)
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the same two fields used by equals; a null context hashes to 0.
        return 31 * this.eventId.hashCode() + Objects.hashCode(this.context)
    }

    override fun toString(): String {
        return "InAppCustomEventContext(id=$eventId, context=$context)"
    }
}
