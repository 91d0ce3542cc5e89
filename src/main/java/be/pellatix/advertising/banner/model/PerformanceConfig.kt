/*
 * PerformanceConfig wraps one optional float threshold so it can be serialized with
 * kotlinx.serialization or passed through a Parcel.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class PerformanceConfig(
    val memoryThreshold: Float? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Nullable value is written as a presence flag followed by the value
        if (memoryThreshold == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A set value takes two slots, flag 1 and then the float; null takes one slot, flag 0.
            writeFloat(memoryThreshold)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PerformanceConfig> = object : Parcelable.Creator<PerformanceConfig> {
            override fun createFromParcel(parcel: Parcel): PerformanceConfig = with(parcel) {
                // The flag is read first, and the float is read only when the flag is not 0, so
                // null survives the round trip.
                PerformanceConfig(memoryThreshold = if (readInt() == 0) null else readFloat())
            }

            override fun newArray(size: Int): Array<PerformanceConfig?> = arrayOfNulls(size)
        }
    }
}
