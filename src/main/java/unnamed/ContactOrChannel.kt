/*
 * Sealed pair of mutation bundles: only Contact carries channel mutations and uses
 * contact-specific subscription mutations, and any category left out stays null rather than empty.
 */
package unnamed

sealed class ContactOrChannel {

    data class Contact(
        val tags: List<TagMutation>? = null,
        val attributes: List<AttributeMutation>? = null,
        val subscriptions: List<ContactSubscriptionMutation>? = null,
        val channels: List<ChannelMutation>? = null,
    ) : ContactOrChannel()

    data class Channel(
        val tags: List<TagMutation>? = null,
        val attributes: List<AttributeMutation>? = null,
        val subscriptions: List<SubscriptionMutation>? = null,
    ) : ContactOrChannel()

}
