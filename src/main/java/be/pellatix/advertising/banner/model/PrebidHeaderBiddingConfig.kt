/*
 * Parcels the single nullable config id as one string and reads it back from the same slot. Any
 * added field must be written and read in the same order.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The Prebid stored request of an ad slot.
 */
@Serializable
data class PrebidHeaderBiddingConfig(
    val configId: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing id comes back as null.
        parcel.writeString(configId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrebidHeaderBiddingConfig> = object : Parcelable.Creator<PrebidHeaderBiddingConfig> {
            override fun createFromParcel(parcel: Parcel): PrebidHeaderBiddingConfig = PrebidHeaderBiddingConfig(
            parcel.readString(),
            )

            override fun newArray(size: Int): Array<PrebidHeaderBiddingConfig?> = arrayOfNulls(size)
        }
    }
}
