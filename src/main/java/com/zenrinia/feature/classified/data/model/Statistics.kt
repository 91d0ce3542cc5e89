package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * Counts are nullable so "not provided" stays distinct from zero.
 */
@Parcelize
data class Statistics(
    @SerialValue("bookmarkCount")
    val bookmarkCount: Int? = null,
    @SerialValue("userBookmarkData")
    val userBookmarkData: UserBookmarkData? = null,
    @SerialValue("viewCount")
    val viewCount: Int? = null
) : Parcelable
