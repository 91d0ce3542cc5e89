/*
 * Describes where an ad goes and what extra targeting it carries. Because the class is sealed, a
 * when over Default and Debug needs no else branch. Both variants carry the same four fields, and
 * only the name has no default.
 */
package nl.selsaren.optoutadvertising.sdk.model

/**
 * An ad placement the publisher asks ads for. [adSlot] is the slot's name, sent as both its
 * name and its id in an ad request.
 */
sealed class AdSlot {
    abstract val adSlot: String
    abstract val preview: String?
    abstract val customParams: Map<String, String>
    /**
     * This is nullable here, but OpenMeasurementManager's createAdSession needs a non-null
     * deeplink.
     */
    abstract val deeplinkToAdScreen: String?

    /**
     * A slot whose ad comes from the ad server.
     */
    data class Default(
        override val adSlot: String,
        override val preview: String? = null,
        override val customParams: Map<String, String> = emptyMap(),
        override val deeplinkToAdScreen: String? = null,
    ) : AdSlot()

    /**
     * A slot that shows the SDK's own debug ad instead of a served one.
     */
    data class Debug(
        override val adSlot: String,
        override val preview: String? = null,
        override val customParams: Map<String, String> = emptyMap(),
        override val deeplinkToAdScreen: String? = null,
    ) : AdSlot()
}
