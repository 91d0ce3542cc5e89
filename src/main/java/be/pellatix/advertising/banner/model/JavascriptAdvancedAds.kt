/*
 * A sealed, serializable family of ad configurations; the interscroller variant holds an optional
 * offset. That variant crosses Android Parcels by hand: writeToParcel writes a null flag and then
 * the value, and the creator must read them back in that same order.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class JavascriptAdvancedAds : Parcelable {

    /**
     * The SerialName value is the type tag kotlinx.serialization writes for this subclass within
     * the sealed hierarchy.
     */
    @Serializable
    @SerialName("interscroller")
    data class InterscrollerAdConfig(
            val androidInterscrollerOffset: Int? = 0
    ) : JavascriptAdvancedAds() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Null flag first, then the value when present
            if (androidInterscrollerOffset == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(androidInterscrollerOffset)
            }
        }

        class AdConfigCreator : Parcelable.Creator<InterscrollerAdConfig> {
            /**
             * Reads the flag first. 0 means null; any other flag means the next int is the offset.
             * For example, ints [1, 120] give an offset of 120.
             */
            override fun createFromParcel(parcel: Parcel) = InterscrollerAdConfig(
                    androidInterscrollerOffset = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<InterscrollerAdConfig?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InterscrollerAdConfig> = AdConfigCreator()
        }
    }
}
