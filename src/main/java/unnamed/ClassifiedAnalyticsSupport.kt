/*
 * Supplies the vocabulary that analytics events are built from: the sink events are sent through,
 * the experiment switches they report, and fixed string values for contact kind, promotion and
 * card visibility.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.feature.classified.data.model.Classified

// What ClassifiedAnalytics and ClassifiedBundles use and the tree doesn't hold, written from their calls.

/** Where the analytics events go: an event (saveToBundle) or a screen view (restoreFromBundle), each with the bundle's parameters. */
interface BundleAccessor {
    fun saveToBundle(bundle: Bundle, name: String)
    fun restoreFromBundle(bundle: Bundle, name: String)
}

/** The A/B experiments the events report: one is on when Remote Config holds its key, as Customer.isAgentPersonificationEnabled reads it. */
class ExperimentFlags {
    val reader = Reader

    object Reader {
        /**
         * A key counts as present when its Remote Config value comes from any source other than
         * the static one, meaning a fetched value or a default set in the app.
         */
        fun hasKey(key: String) = FirebaseRemoteConfig.getInstance().getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC
    }
}

/** The kind of contact a conversion event counts. */
enum class ConversionType { MAIL, PHONE }

/** The promotion an item was added from (its item_promotion, lower-cased). */
enum class PromotionType { FARBWELT }

/** A card's visibility option, as an item's item_visibility_option. */
enum class VisibilityOption(val value: String) { S_XL("s_xl"), S_L("s_l"), S_M("s_m"), S_C("s_c"), UNKNOWN("unknown") }

/** What made a card stand out, as an item's item_visibility_features. */
enum class VisibilityFeature(val value: String) {
    /**
     * These strings are what the events carry, so a constant can be renamed, but changing its
     * value changes the reported data.
     */
    PREMIUM_POSITION("premium_position"), AGENT_PERSONIFICATION("agent_personification"), SALES_PITCH("sales_pitch")
}

/** The classified's first customer, the one the events name. */
val Classified.firstCustomer get() = customers?.firstOrNull()
