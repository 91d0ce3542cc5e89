/*
 * Wraps a single URL read from the JSON key url; it stays null when the key is absent, and the
 * class is parcelable for Android bundles.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualExperience(
    @SerializedName("url") var url: String? = null
) : Parcelable
