/*
 * Describes a conflict as tag groups, attributes, subscription lists, associated channels and an
 * optional conflicting name user id. Each field defaults to empty or null.
 */
package unnamed

import com.urbanairship.json.JsonValue
import java.util.Objects

data class ConflictEvent(
    val tagGroups: Map<String, Set<String>> = emptyMap(),
    val attributes: Map<String, JsonValue> = emptyMap(),
    val subscriptionLists: Map<String, Set<SubscriptionScope>> = emptyMap(),
    val associatedChannels: List<AssociatedChannel> = emptyList(),
    val conflictingNameUserId: String? = null
) {

    override fun hashCode(): Int =
        Objects.hash(tagGroups, attributes, subscriptionLists, associatedChannels, conflictingNameUserId)

    /**
     * AssociatedChannel is not a data class, so the explicit equals and hashCode below give it
     * value equality. ConflictEvent's equality relies on that when it compares associatedChannels.
     */
    class AssociatedChannel(
        val channelId: String,
        val channelType: ChannelType
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same runtime class before comparing channelId and then
            // channelType.
            if (javaClass != other?.javaClass) return false
            other as AssociatedChannel
            if (channelId != other.channelId) return false
            return channelType == other.channelType
        }

        override fun hashCode(): Int = Objects.hash(channelId, channelType)
    }
}
