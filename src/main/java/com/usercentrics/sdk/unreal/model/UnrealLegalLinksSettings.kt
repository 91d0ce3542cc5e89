/*
 * Serializable enum of legal-link placements that maps onto the SDK's LegalLinksSettings, with
 * UNDEFINED standing for no choice.
 */
package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.LegalLinksSettings
import kotlinx.serialization.Serializable

@Serializable
public enum class UnrealLegalLinksSettings {
    UNDEFINED,
    FIRST_LAYER_ONLY,
    SECOND_LAYER_ONLY,
    BOTH,
    HIDDEN;

    public fun toLegalLinksSettings(): LegalLinksSettings? {
        return when (this) {
            // UNDEFINED yields null rather than a default placement, so callers get no
            // LegalLinksSettings value from it.
            UNDEFINED -> null
            FIRST_LAYER_ONLY -> LegalLinksSettings.FIRST_LAYER_ONLY
            SECOND_LAYER_ONLY -> LegalLinksSettings.SECOND_LAYER_ONLY
            BOTH -> LegalLinksSettings.BOTH
            HIDDEN -> LegalLinksSettings.HIDDEN
        }
    }
}
