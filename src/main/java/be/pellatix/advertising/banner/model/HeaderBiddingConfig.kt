/*
 * Carries an optional Prebid header bidding configuration, loadable through kotlinx.serialization
 * and parceled as a presence marker followed by the nested object's own fields.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class HeaderBiddingConfig(
    val prebid: PrebidHeaderBiddingConfig? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 and then the nested config's fields when prebid is set, otherwise only 0;
        // createFromParcel reads this marker first to decide whether to build the nested object.
        prebid?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<HeaderBiddingConfig> {
        override fun createFromParcel(source: Parcel): HeaderBiddingConfig = HeaderBiddingConfig(
            prebid = if (source.readInt() != 0) {
                PrebidHeaderBiddingConfig.CREATOR.createFromParcel(source)
            } else {
                null
            },
        )

        override fun newArray(size: Int): Array<HeaderBiddingConfig?> = arrayOfNulls(size)
    }
}
