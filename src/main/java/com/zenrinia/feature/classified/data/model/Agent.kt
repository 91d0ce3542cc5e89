/*
 * Carries four optional agent contact strings from JSON across Parcels, writing and reading each
 * with writeString and readString in the same fixed order.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/***
 * Composed object containing agent info.
 * */
data class Agent(
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("landline") val landline: String? = null,
    @SerializedName("profilePhotoUrl") val profilePhotoUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * No presence flags are needed here because writeString accepts null and readString returns
     * it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeString(email)
            writeString(landline)
            writeString(profilePhotoUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Agent> = AgentCreator()
    }

    class AgentCreator : Parcelable.Creator<Agent> {
        /**
         * All four slots are strings, so reading them out of order would not fail but would
         * silently swap values such as email and landline.
         */
        override fun createFromParcel(parcel: Parcel): Agent = Agent(
            name = parcel.readString(),
            email = parcel.readString(),
            landline = parcel.readString(),
            profilePhotoUrl = parcel.readString()
        )

        override fun newArray(size: Int): Array<Agent?> = arrayOfNulls(size)
    }
}
