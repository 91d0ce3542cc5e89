/*
 * Describes a property's energy features as read from JSON by Gson and marshalled through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel handle the seven properties in one
 * fixed order. Nullable booleans go as a presence int plus 1 or 0, the heating type as a presence
 * int plus its enum name, and performance as a bare string. The two sides must stay in step, since
 * the parcel carries no field names.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.enums.HeatingTypes
import com.google.gson.annotations.SerializedName

data class Energy(
    @field:SerializedName("hasDoubleGlazing") val hasDoubleGlazing: Boolean? = null,
    @field:SerializedName("hasHeatPump") val hasHeatPump: Boolean? = null,
    @field:SerializedName("heatingType") val heatingType: HeatingTypes? = null,
    @field:SerializedName("performance") private val performance: String? = null,
    @field:SerializedName("hasPhotovoltaicPanels") val hasPhotovoltaicPanels: Boolean? = null,
    @field:SerializedName("hasThermicPanels") val hasThermicPanels: Boolean? = null,
    @field:SerializedName("hasCollectiveWaterHeater") val hasCollectiveWaterHeater: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Energy> = object : Parcelable.Creator<Energy> {
            override fun createFromParcel(parcel: Parcel): Energy {
                // A present boolean consumes two ints (flag then value) and an absent one consumes
                // only the flag; performance consumes a single string entry with no flag.
                return Energy(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else HeatingTypes.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Energy?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        hasDoubleGlazing?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        hasHeatPump?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        heatingType?.let {
            out.writeInt(1)
            // heatingType goes out by name, and valueOf on the read side throws for a name that
            // HeatingTypes does not define.
            out.writeString(it.name)
        } ?: out.writeInt(0)
        // There is no presence flag here because Parcel.writeString records null itself, so
        // readString returns null for a null performance and the text otherwise.
        out.writeString(performance)
        hasPhotovoltaicPanels?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        hasThermicPanels?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        hasCollectiveWaterHeater?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
    }

}
