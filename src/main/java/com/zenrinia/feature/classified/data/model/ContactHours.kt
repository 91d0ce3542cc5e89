package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ContactTimeSlot
import unnamed.SerialValue

/**
 * ContactHours DTO.
 * Uses the ContactTimeSlot enum.
 */
@Parcelize
data class ContactHours(
    @field:SerialValue("landline") val landline: ContactTimeSlot?,
    @field:SerialValue("mobile") val mobile: ContactTimeSlot?
) : Parcelable {

    /**
     * No-argument constructor with all fields null.
     */
    constructor() : this(
        landline = null,
        mobile = null
    )
}
