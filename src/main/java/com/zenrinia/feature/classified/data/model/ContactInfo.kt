package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ContactUsage
import unnamed.SerialValue

/**
 * ContactInfo DTO.
 * Uses the ContactUsage enum.
 */
@Parcelize
data class ContactInfo(
    @field:SerialValue("usage") val usage: ContactUsage?,
    @field:SerialValue("email") val email: String?,
    @field:SerialValue("landline") val landline: String?,
    @field:SerialValue("mobile") val mobile: String?,
    @field:SerialValue("faxNumber") val faxNumber: String?
) : Parcelable {

    /**
     * No-argument constructor with all fields null.
     */
    constructor() : this(
        usage = null,
        email = null,
        landline = null,
        mobile = null,
        faxNumber = null
    )
}
