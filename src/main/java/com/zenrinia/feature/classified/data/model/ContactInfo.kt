package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.zenrinia.library.model.enums.ContactInfoUsages
import com.google.gson.annotations.SerializedName

/**
 * ContactInfo DTO.
 * Uses the ContactInfoUsages enum.
 */
@Parcelize
data class ContactInfo(
    @field:SerializedName("usage") val usage: ContactInfoUsages?,
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("landline") val landline: String?,
    @field:SerializedName("mobile") val mobile: String?,
    @field:SerializedName("faxNumber") val faxNumber: String?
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
