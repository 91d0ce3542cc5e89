/*
 * Builds the UI view of a legacy consent by turning each history entry into its status, a label
 * taken from the settings, and a formatted timestamp. The same settings field also holds the
 * resolver that resolve forwards requests to, so each method relies on the field holding its own
 * kind of object.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

import java.text.SimpleDateFormat

public open class BaseLayerBuilder() {
    // Holds the settings, or the resolver used by resolve().
    @JvmField
    var settings: Any? = null

    public constructor(settings: UsercentricsSettings) : this() {
        this.settings = settings
    }

    public open fun buildConsentItems(consent: LegacyConsent): PredefinedUiServiceConsent {
        val history = consent.history.map { entry ->
            val status = entry.status
            // This cast needs the field to hold UsercentricsSettings; an instance filled with a
            // resolver fails here.
            val uiSettings = settings as UsercentricsSettings
            val type = entry.type
            // Implicit grant, implicit denial and explicit denial each have their own label; any
            // other combination, such as an explicit grant, uses the else text.
            val descriptionFromUiSettings = when {
                status && type == ConsentMode.IMPLICIT -> uiSettings.a.K0
                !status && type == ConsentMode.IMPLICIT -> uiSettings.a.J0
                !status && type == ConsentMode.EXPLICIT -> uiSettings.a.U
                else -> uiSettings.a.f0
            }
            val date = TimestampDate(entry.timestamp)
            // The timestamp goes through the shared formatter of TimestampDate, so all entries use
            // one date pattern.
            val dateString = (TimestampDate.formatter.value as SimpleDateFormat).format(date.calendar.time)
            PredefinedUIHistoryEntry(
                status,
                descriptionFromUiSettings,
                dateString
            )
        }
        return PredefinedUiServiceConsent(history, consent.status)
    }

    public open fun resolve(request: ResolveRequest): ResolvedValue {
        val resolver = settings as Resolver?
        if (resolver == null) {
            // A null resolver is reported through throwUninitialized; the explicit throw after it
            // ends the method if that call ever returns.
            StringUtils.throwUninitialized("resolver")
            throw NullPointerException()
        }
        return resolver.resolve(request)
    }
}
