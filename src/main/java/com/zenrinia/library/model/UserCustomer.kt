/*
 * Carries a customer record: ids, dates, billing flags, name, language, and nested location,
 * contact details and logged-user objects, all mapped from JSON by Gson. When parceling, strings
 * go through writeString, which stores null on its own. Every other nullable field is written as a
 * presence flag followed by its value. createFromParcel reads the same fourteen fields in exactly
 * that order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The property isFinancialProfileImmutable is filled from the JSON key hasPayment, not from a key
 * matching its own name.
 */
data class UserCustomer(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("userCorrelationId")
    val userCorrelationId: String? = null,
    @field:SerializedName("legacyCustomerId")
    val legacyCustomerId: Int? = null,
    @field:SerializedName("hasPayment")
    val isFinancialProfileImmutable: Boolean? = null,
    @field:SerializedName("creationDate")
    val creationDate: String? = null,
    @field:SerializedName("lastActionDate")
    val lastActionDate: String? = null,
    @field:SerializedName("lastAction")
    val lastAction: String? = null,
    @field:SerializedName("vatNumber")
    val vatNumber: String? = null,
    @field:SerializedName("hasInvoicingEnabled")
    val hasInvoicingEnabled: Boolean? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("language")
    val language: String? = null,
    @field:SerializedName("location")
    val location: UserLocation? = null,
    @field:SerializedName("contactDetails")
    val contactDetails: ContactDetails? = null,
    @field:SerializedName("loggedUser")
    val loggedUser: LoggedUser? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserCustomer> {
        /**
         * Each `if (parcel.readInt() == 0)` consumes the presence flag before the value; for
         * legacyCustomerId 42 the parcel holds 1, 42, and for null it holds only 0.
         */
        override fun createFromParcel(parcel: Parcel): UserCustomer =
            UserCustomer(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserLocation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContactDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LoggedUser.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<UserCustomer?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userCorrelationId)
        // Null and present are told apart only by the leading 0 or 1, so an id of 0 is written as
        // 1, 0 and survives the round trip.
        if (legacyCustomerId == null) parcel.writeInt(0) else with(parcel) {
            writeInt(1)
            writeInt(legacyCustomerId)
        }
        // Booleans become 1 or 0 after the flag, which matches the `!= 0` test on the read side.
        if (isFinancialProfileImmutable == null) parcel.writeInt(0) else with(parcel) {
            writeInt(1)
            writeInt(if (isFinancialProfileImmutable) 1 else 0)
        }
        parcel.writeString(creationDate)
        parcel.writeString(lastActionDate)
        parcel.writeString(lastAction)
        parcel.writeString(vatNumber)
        if (hasInvoicingEnabled == null) parcel.writeInt(0) else with(parcel) {
            writeInt(1)
            writeInt(if (hasInvoicingEnabled) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(language)
        // Nested objects write their own fields right after the flag. Their creators must read
        // exactly what they wrote, or every later field here is misread.
        if (location == null) parcel.writeInt(0) else with(parcel) {
            writeInt(1)
            location.writeToParcel(this, flags)
        }
        if (contactDetails == null) parcel.writeInt(0) else with(parcel) {
            writeInt(1)
            contactDetails.writeToParcel(this, flags)
        }
        if (loggedUser == null) parcel.writeInt(0) else with(parcel) {
            writeInt(1)
            loggedUser.writeToParcel(this, flags)
        }
    }
}
