package com.zenrinia.library.model.enums

import serialization.ApiValue

/**
 * No stored string here; the wire form comes only from the ApiValue annotations.
 */
public enum class PictureOrientation {
    @ApiValue("LANDSCAPE")
    LANDSCAPE,

    @ApiValue("PORTRAIT")
    PORTRAIT
}
