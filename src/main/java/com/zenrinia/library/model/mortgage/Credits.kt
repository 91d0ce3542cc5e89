/*
 * Describes one ongoing credit: its kind, title and reimbursement amount. Gson maps the kind
 * through the enum's serialized names. The Parcel form stores the kind by its enum constant name,
 * and the creator turns that name back into the constant with valueOf.
 */
package com.zenrinia.library.model.mortgage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Credits (
    @SerializedName("type") val type: CreditType? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("reimbursement") val reimbursement: Double? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type != null) {
            dest.writeInt(1)
            // Writes the constant name, such as "LEASING". Renaming a constant changes this
            // string, and valueOf throws IllegalArgumentException for a name it does not know.
            dest.writeString(type.name)
        } else dest.writeInt(0)

        dest.writeString(title)

        if (reimbursement != null) {
            dest.writeInt(1)
            dest.writeDouble(reimbursement)
        } else dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Credits> = CreditsCreator()
    }

    class CreditsCreator : Parcelable.Creator<Credits> {

        override fun createFromParcel(parcel: Parcel): Credits = Credits(
            if (parcel.readInt() == 0) null else CreditType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int): Array<Credits?> = arrayOfNulls(size)

    }

    /**
     * Each SerializedName equals its constant name, so JSON and the Parcel use the same strings
     * for each kind.
     */
    enum class CreditType {
        @SerializedName("CONSUMER_CREDIT")
        CONSUMER_CREDIT,
        @SerializedName("LEASING")
        LEASING,
        @SerializedName("MORTGAGE_LOAN")
        MORTGAGE_LOAN
    }
}
