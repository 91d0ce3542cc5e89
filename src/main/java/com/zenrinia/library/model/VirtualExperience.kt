package com.zenrinia.library.model

import android.os.Parcelable
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * A missing "url" key leaves url null, so callers must check it before opening anything.
 */
@Parcelize
data class VirtualExperience(
    @JsonField("url") var url: String? = null
) : Parcelable
