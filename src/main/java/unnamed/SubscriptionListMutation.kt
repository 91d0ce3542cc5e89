/*
 * Value type for one list subscription change, with value equality over action, list id and the
 * optional timestamp. toJsonValue writes the keys action, list_id and timestamp, and Parser.parse
 * reads the same keys back, so the two round-trip.
 */
package unnamed

import com.urbanairship.json.JsonValue
import com.urbanairship.json.jsonMapOf
import com.urbanairship.json.optionalField
import com.urbanairship.json.requireField
import java.util.Objects

/**
 * List subscription mutation.
 */
public class SubscriptionListMutation(
    val action: String,
    val listId: String,
    val timestamp: String?
) : JsonConvertible {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as SubscriptionListMutation
        return action == other.action && listId == other.listId && timestamp == other.timestamp
    }

    /**
     * Hashes the same three fields that equals compares, so equal mutations hash alike.
     */
    override fun hashCode(): Int = Objects.hash(action, listId, timestamp)

    override fun toJsonValue(): JsonValue = jsonMapOf(
        "action" to action,
        "list_id" to listId,
        "timestamp" to timestamp
    ).toJsonValue()

    override fun toString(): String =
        "SubscriptionListMutation{action='$action', listId='$listId', timestamp='$timestamp'}"

    public object Parser {

        @JvmStatic
        public fun parse(value: JsonValue): SubscriptionListMutation {
            // action and list_id go through requireField, while timestamp goes through
            // optionalField. Only the timestamp may be absent, and it then becomes null.
            val json = value.optMap()
            return SubscriptionListMutation(
                action = json.requireField("action"),
                listId = json.requireField("list_id"),
                timestamp = json.optionalField("timestamp")
            )
        }

    }

}
