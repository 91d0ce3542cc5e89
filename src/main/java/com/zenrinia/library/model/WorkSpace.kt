/*
 * Work space surface and presence, read by Gson and parcelable; the JSON key exists fills the
 * property isExists.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkSpace(
    @SerializedName("surface") var surface: Int? = null,
    @SerializedName("exists") var isExists: Boolean? = null
) : Parcelable
