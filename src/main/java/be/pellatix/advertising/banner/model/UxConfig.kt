/*
 * Parcels its four optional parts as nested parcelables in a fixed order: label, divider,
 * container, view. It reads them back in that same order with this class's loader, which is used
 * to find each nested type's creator.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * How an ad slot looks around the creative: its label, divider, container and view.
 */
@Serializable
data class UxConfig(
    val adLabel: AdLabel? = null,
    val divider: Divider? = null,
    val adContainer: AdContainer? = null,
    val adView: AdView? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable accepts null and readParcelable returns null for it, so absent parts
        // survive the round trip. flags is passed unchanged to each part.
        parcel.writeParcelable(adLabel, flags)
        parcel.writeParcelable(divider, flags)
        parcel.writeParcelable(adContainer, flags)
        parcel.writeParcelable(adView, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxConfig> = object : Parcelable.Creator<UxConfig> {
            override fun createFromParcel(parcel: Parcel): UxConfig = UxConfig(
            parcel.readParcelable(UxConfig::class.java.classLoader),
            parcel.readParcelable(UxConfig::class.java.classLoader),
            parcel.readParcelable(UxConfig::class.java.classLoader),
            parcel.readParcelable(UxConfig::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<UxConfig?> = arrayOfNulls(size)
        }
    }
}
