/*
 * Holds a user's bookmark details, filled by Gson from the mapped JSON keys and passed between
 * Android components as a Parcelable; any key missing from the JSON leaves its field null.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class UserBookmarkData(
    @SerializedName("alertPrice") private var alertPrice: Double? = null,
    @SerializedName("creationDate") private var creationDate: Date? = null,
    @SerializedName("description") private var description: String? = null,
    @SerializedName("isAlertEmailSet") private var isAlertEmailSet: Boolean? = null,
    @SerializedName("rating") var rating: Int? = null,
    @SerializedName("wasOwnerContacted") private var wasOwnerContacted: Boolean? = null,
    @SerializedName("wasPropertyVisited") private var wasPropertyVisited: Boolean? = null
) : Parcelable
