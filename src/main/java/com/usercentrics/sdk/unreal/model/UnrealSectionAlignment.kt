/*
 * Serializable enum of section alignments, mapped onto the SDK's SectionAlignment by
 * toSectionAlignment.
 */
package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.SectionAlignment
import kotlinx.serialization.Serializable

@Serializable
public enum class UnrealSectionAlignment {
    UNDEFINED,
    START,
    CENTER,
    END;

    public fun toSectionAlignment(): SectionAlignment? {
        return when (this) {
            // UNDEFINED, the default alignment in UnrealMessageSettings, returns null instead of
            // any SectionAlignment value.
            UNDEFINED -> null
            START -> SectionAlignment.START
            CENTER -> SectionAlignment.CENTER
            END -> SectionAlignment.END
        }
    }
}
