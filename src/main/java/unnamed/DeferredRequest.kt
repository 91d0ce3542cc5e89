/*
 * Holds the values of one deferred request: target uri, channel and optional contact identifiers,
 * optional trigger info, locale, notification opt-in, app version name and a fixed SDK version
 * string. equals, hashCode and toString are defined over all eight properties. Two requests are
 * equal only when every property matches, including the nullable contactId and triggerContext.
 */
package unnamed

import android.net.Uri

import java.util.Locale

public class DeferredRequest(
    public val uri: Uri,
    public val channelId: String,
    public val contactId: String?,
    public val triggerContext: TriggerInfo?,
    public val locale: Locale,
    public val notificationOptIn: Boolean,
    public val appVersionName: String
) {

    /**
     * The same constant for every instance, so it never makes two requests differ, though it still
     * enters hashCode and toString.
     */
    public val sdkVersion: String = "20.11.1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeferredRequest) return false

        // Nullable equality: two null contactIds count as equal.
        if (contactId != other.contactId) return false
        if (uri != other.uri) return false
        if (channelId != other.channelId) return false
        if (triggerContext != other.triggerContext) return false
        if (locale != other.locale) return false
        if (notificationOptIn != other.notificationOptIn) return false
        if (appVersionName != other.appVersionName) return false
        if (sdkVersion != other.sdkVersion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + channelId.hashCode()
        // A null contactId or triggerContext hashes as 0.
        result = 31 * result + (contactId?.hashCode() ?: 0)
        result = 31 * result + (triggerContext?.hashCode() ?: 0)
        result = 31 * result + locale.hashCode()
        result = 31 * result + notificationOptIn.hashCode()
        result = 31 * result + appVersionName.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeferredRequest(" +
                "uri=$uri, " +
                "channelId=$channelId, " +
                "contactId=$contactId, " +
                "triggerContext=$triggerContext, " +
                "locale=$locale, " +
                "notificationOptIn=$notificationOptIn, " +
                "appVersionName=$appVersionName, " +
                "sdkVersion=$sdkVersion" +
                ")"
    }
}
