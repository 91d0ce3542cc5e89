/*
 * Holds an item's bookmark count, the current user's bookmark data and a view count, each
 * nullable, read by Gson and parcelled through Parcelize.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Statistics(
    @SerializedName("bookmarkCount")
    val bookmarkCount: Int? = null,
    @SerializedName("userBookmarkData")
    val userBookmarkData: UserBookmarkData? = null,
    @SerializedName("viewCount")
    val viewCount: Int? = null
) : Parcelable
