/*
 * Carries a sender's email, details, message, copy preference, language and customer id, mapped to
 * JSON keys by Gson and flattened into a Parcel. writeToParcel and createFromParcel must walk the
 * fields in the same order. senderDetails is preceded by a presence int so that a null can be told
 * apart from a written record.
 */
package com.zenrinia.library.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.SenderDetails
import com.google.gson.annotations.SerializedName

data class CustomerInfoDto @JvmOverloads constructor(@SerializedName("senderEmail") var senderEmail: String? = null,
                                                     @SerializedName("senderDetails")var senderDetails: SenderDetails? = null,
                                                     @SerializedName("message")var message: String? = null,
                                                     @SerializedName("sendCopy")var sendCopy: Boolean = true,
                                                     @SerializedName("language")var language: String? = null,
                                                     @SerializedName("customerId")var customerId: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(this@CustomerInfoDto.senderEmail)
            // A 0 marks a missing senderDetails; otherwise 1 is written and its record follows
            // inline, so the reader must consume that record before reading message.
            if (this@CustomerInfoDto.senderDetails == null) writeInt(0)
            else{
                writeInt(1)
                this@CustomerInfoDto.senderDetails!!.writeToParcel(this,flags)
            }
            writeString(this@CustomerInfoDto.message)
            // sendCopy is written as 1 or 0, and any non-zero value read back gives true.
            writeInt((if (this@CustomerInfoDto.sendCopy) 1 else 0))
            writeString(this@CustomerInfoDto.language)
            writeString(this@CustomerInfoDto.customerId)
        }
    }
    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<CustomerInfoDto> {
        override fun createFromParcel(source: Parcel?): CustomerInfoDto = source!!.run {
            // Named arguments are evaluated in the order written here, not in constructor order,
            // so this list must stay in the write order.
            CustomerInfoDto(
                senderEmail = readString(),
                senderDetails = if(readInt() != 0) SenderDetails.CREATOR.createFromParcel(source) else null,
                message = readString(),
                sendCopy = readInt() != 0,
                language = readString(),
                customerId = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CustomerInfoDto>(size)
    }

}
