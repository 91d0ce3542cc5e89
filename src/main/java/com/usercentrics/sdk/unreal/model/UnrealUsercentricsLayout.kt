/*
 * Serializable layout choice converted to the SDK's UsercentricsLayout; UNDEFINED means none was
 * chosen.
 */
package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.PopupPosition
import com.usercentrics.sdk.UsercentricsLayout
import kotlinx.serialization.Serializable

@Serializable
enum class UnrealUsercentricsLayout {
    UNDEFINED,
    FULL,
    SHEET,
    POPUP_BOTTOM,
    POPUP_CENTER;

    /**
     * Both popup values become Popup, differing only in PopupPosition; the exhaustive when forces
     * new constants to be mapped.
     */
    fun toUsercentricsLayout(): UsercentricsLayout? {
        return when (this) {
            UnrealUsercentricsLayout.FULL -> UsercentricsLayout.Full
            UnrealUsercentricsLayout.SHEET -> UsercentricsLayout.Sheet
            UnrealUsercentricsLayout.POPUP_CENTER -> UsercentricsLayout.Popup(PopupPosition.CENTER)
            UnrealUsercentricsLayout.POPUP_BOTTOM -> UsercentricsLayout.Popup(PopupPosition.BOTTOM)
            // Yields null, not a default layout.
            UnrealUsercentricsLayout.UNDEFINED -> null
        }
    }
}
