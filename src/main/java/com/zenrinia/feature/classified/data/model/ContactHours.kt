package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ContactTimeSlot
import com.google.gson.annotations.SerializedName

/**
 * ContactHours DTO.
 * Uses the ContactTimeSlot enum.
 */
@Parcelize
data class ContactHours(
    @field:SerializedName("landline") val landline: ContactTimeSlot?,
    @field:SerializedName("mobile") val mobile: ContactTimeSlot?
) : Parcelable {

    /**
     * No-argument constructor with all fields null.
     */
    constructor() : this(
        landline = null,
        mobile = null
    )
}
