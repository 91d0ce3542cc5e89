package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

/**
 * No stored string here; the wire form comes only from the SerializedName annotations.
 */
public enum class PictureOrientation {
    @SerializedName("LANDSCAPE")
    LANDSCAPE,

    @SerializedName("PORTRAIT")
    PORTRAIT
}
