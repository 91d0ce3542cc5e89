/*
 * Maps a consent button type to the matching field of the config's button set; the result is
 * whatever that field holds and may be null.
 */
package unnamed

object ConsentButtonSelector {

    @JvmStatic
    fun resolveConsentButton(
        type: ConsentButtonType,
        config: ConsentConfig,
    ): ConsentButton? {
        val buttons = config.buttons
        // Each ConsentButtonType value has its own branch, so a new type needs a branch here too.
        return when (type) {
            ConsentButtonType.ACCEPT_ALL -> buttons.acceptAll
            ConsentButtonType.DENY_ALL -> buttons.denyAll
            ConsentButtonType.MORE -> buttons.more
            ConsentButtonType.SAVE -> buttons.save
            ConsentButtonType.OK -> buttons.ok
        }
    }
}
