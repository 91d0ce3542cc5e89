/*
 * Models the request body for asking about a classified, mapped by Gson and passed between
 * components as a Parcelable. Nested values (sender details, contact intentions, lead
 * qualification) are written with a presence marker followed by their own writeToParcel. CREATOR
 * reads them back in the same order using each type's own CREATOR. equals and hashCode are written
 * out explicitly over all eight properties, so they include the private sendCopy.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestInfo(@SerializedName("senderEmail") var senderEmail: String? = null,
                       @SerializedName("senderDetails") var senderDetails: SenderDetails? = null,
                       @SerializedName("message") var message: String? = null,
                       @SerializedName("sendCopy") private var sendCopy: Boolean = true,
                       @SerializedName("language") var language: String? = null,
                       @SerializedName("classifiedId") var classifiedId: String? = null,
                       @SerializedName("contactIntentions") var contactIntentions: ContactIntentions? = null,
                       @SerializedName("leadQualification") var leadQualification: LeadQualification? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(senderEmail)
        // A 0 marker means null; a 1 marker means the nested object's own fields follow directly
        // in the parcel.
        if (senderDetails == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            senderDetails!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        // A Boolean is stored as an int, 1 for true and 0 for false, and read back with != 0.
        parcel.writeInt(if (sendCopy) 1 else 0)
        parcel.writeString(language)
        parcel.writeString(classifiedId)
        if (contactIntentions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            contactIntentions!!.writeToParcel(parcel, flags)
        }
        if (leadQualification == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            leadQualification!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks identity first, then the type, then each property in declaration order; nested
     * objects are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestInfo) return false

        if (senderEmail != other.senderEmail) return false
        if (senderDetails != other.senderDetails) return false
        if (message != other.message) return false
        if (sendCopy != other.sendCopy) return false
        if (language != other.language) return false
        if (classifiedId != other.classifiedId) return false
        if (contactIntentions != other.contactIntentions) return false
        if (leadQualification != other.leadQualification) return false

        return true
    }

    /**
     * Uses the standard multiply-by-31 fold, where a null property contributes 0. For example,
     * with every nullable property null and sendCopy true, the result is 1231 after the sendCopy
     * step, and the remaining four steps each multiply it by 31, ending at 1136854351.
     */
    override fun hashCode(): Int {
        var result = senderEmail?.hashCode() ?: 0
        result = 31 * result + (senderDetails?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + sendCopy.hashCode()
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (classifiedId?.hashCode() ?: 0)
        result = 31 * result + (contactIntentions?.hashCode() ?: 0)
        result = 31 * result + (leadQualification?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<RequestInfo> {
        /**
         * The arguments are read in the exact order writeToParcel wrote them; a mismatch would
         * shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): RequestInfo {
            return RequestInfo(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SenderDetails.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ContactIntentions.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LeadQualification.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RequestInfo?> {
            return arrayOfNulls(size)
        }
    }
}
