package com.zenrinia.library.model

import android.os.Parcelable
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "exists" maps to isExists. Both fields stay null when their keys are absent from
 * the JSON.
 */
@Parcelize
data class WorkSpace(
    @JsonField("surface") var surface: Int? = null,
    @JsonField("exists") var isExists: Boolean? = null
) : Parcelable
