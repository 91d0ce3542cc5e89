/*
 * Carries a certificate's grant status, id and URL from JSON and across Parcels. Both writing and
 * reading follow the field order isGranted, certificateId, certificateURL.
 */
package com.zenrinia.library.model.mortgage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Certificate (
    @SerializedName("isGranted") val isGranted: Boolean? = null,
    @SerializedName("certificateId") val certificateId: String? = null,
    @SerializedName("certificateURL") val certificateURL: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable Boolean takes one or two ints. A lone 0 means null, while a 1 is followed
        // by 1 for true or 0 for false.
        if (isGranted != null) {
            dest.writeInt(1)
            dest.writeInt(if (isGranted) 1 else 0)
        } else
            dest.writeInt(0)

        // Parcel.writeString accepts null and readString returns it, so no presence flag precedes
        // the strings.
        dest.writeString(certificateId)
        dest.writeString(certificateURL)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Certificate> = CertificateCreator()
    }

    class CertificateCreator : Parcelable.Creator<Certificate> {

        /**
         * For example, ints 1 then 0 decode to false. A single 0 decodes to null, and the next
         * value read is certificateId.
         */
        override fun createFromParcel(parcel: Parcel): Certificate = Certificate(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Certificate?> = arrayOfNulls(size)

    }
}
