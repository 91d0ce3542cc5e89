/*
 * Records sign-up, login and logout analytics through the injected tag manager and keeps the
 * Airship contact in step with the user. Sign-up and login each send an event carrying the
 * prefixed, encoded user id and identify the contact with that same id. Logout records an event,
 * clears the stored attribute on the channel, and queues a contact reset only while contacts are
 * enabled. The auth, password and email callbacks do nothing.
 */
package unnamed

import com.urbanairship.Airship
import com.urbanairship.UALog

class AnalyticsUserListener(val analytics: AirshipTagManager) : InputEventListener {

    override fun onSignUp(userId: String) {
        val eventData = buildMap {
            // This prefixed, encoded id is the same value later passed to contact.identify, so the
            // event attribute and the contact identity match.
            put("av_u_uid", "iwb_" + UserIdEncoder.encode(userId))
        }
        analytics.recordEvent(
            "sign_up",
            eventData
        )
        AirshipTagManager.addTags(
            "user_status",
            "user_account"
        )

        // register user
        Airship.contact.identify("iwb_" + UserIdEncoder.encode(userId))
    }

    override fun onLogin(userId: String, remember: Boolean) {
        val eventData = buildMap {
            put("av_u_uid", "iwb_" + UserIdEncoder.encode(userId))
        }
        analytics.recordEvent(
            "login",
            eventData
        )

        // register user
        Airship.contact.identify("iwb_" + UserIdEncoder.encode(userId))
    }

    override fun onLogout() {
        analytics.recordEvent("log_out", null)

        val attributes = listOf("av_u_uid")
        val channel = Airship.channel
        // Each listed attribute is edited to null, and all the edits are committed once after the
        // loop; throwOnFailure raises when an edit returns a failure.
        val editor = ChannelRegistry(channel, channel.clock)
        for (attribute in attributes) {
            ResultUtils.throwOnFailure(editor.editAttribute(null, attribute, null))
        }
        editor.commit()

        // the contact is only reset while contacts are enabled
        val contact = Airship.contact
        if (!PrivacyFeatureChecks.isContactsEnabled(contact.privacyManager)) {
            UALog.d { "Contacts are disabled, skipping reset" }
            return
        }
        // The reset is queued as an operation on the contact manager instead of being applied
        // directly.
        contact.contactManager.addOperation(ContactChange.Reset.INSTANCE)
    }

    override fun onAuthStarted() {}

    override fun onAuthCancelled() {}

    override fun onAuthFailed(errorCode: Int) {}

    override fun onAuthStep(step: Int, completed: Boolean) {}

    override fun onPasswordResetRequested() {}

    override fun onEmailVerified() {}
}
