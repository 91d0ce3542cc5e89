/*
 * Describes a classified's energy equipment: glazing, heat pump, heating fuel, a performance
 * label, and solar or collective water-heating installations. It is mapped from JSON by Gson and
 * made Parcelable. Every nullable Boolean and the FuelType are written as a presence int followed
 * by the value, while performance is a plain string. CREATOR must read the same sequence in the
 * same order that writeToParcel writes it.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.FuelType
import com.google.gson.annotations.SerializedName

/**
 * Description of classified energy management.
 */
data class Energy(
    @field:SerializedName("hasDoubleGlazing")
    val hasDoubleGlazing: Boolean? = null,

    @field:SerializedName("hasHeatPump")
    val hasHeatPump: Boolean? = null,

    @field:SerializedName("heatingType")
    val heatingType: FuelType? = null,

    @field:SerializedName("performance")
    val performance: String? = null,

    @field:SerializedName("hasPhotovoltaicPanels")
    val hasPhotovoltaicPanels: Boolean? = null,

    @field:SerializedName("hasThermicPanels")
    val hasThermicPanels: Boolean? = null,

    @field:SerializedName("hasCollectiveWaterHeater")
    val hasCollectiveWaterHeater: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (hasDoubleGlazing) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // True is written as 1 and false as 0, and the reader turns it back with readInt()
                // != 0.
                parcel.writeInt(if (hasDoubleGlazing) 1 else 0)
            }
        }

        when (hasHeatPump) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (hasHeatPump) 1 else 0)
            }
        }

        // The enum is stored by its constant name rather than its ordinal. Reordering the FuelType
        // constants therefore leaves old parcels readable, but renaming one does not.
        when (heatingType) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(heatingType.name)
            }
        }

        // No presence marker here, because writeString carries null itself.
        parcel.writeString(performance)

        when (hasPhotovoltaicPanels) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (hasPhotovoltaicPanels) 1 else 0)
            }
        }

        when (hasThermicPanels) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (hasThermicPanels) 1 else 0)
            }
        }

        when (hasCollectiveWaterHeater) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (hasCollectiveWaterHeater) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Energy> {
        override fun createFromParcel(parcel: Parcel): Energy {
            // Each takeIf consumes the presence int, and a 0 yields null without reading a value.
            // For heatingType, FuelType.valueOf throws IllegalArgumentException if the stored name
            // matches no constant.
            return Energy(
                hasDoubleGlazing = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 },
                hasHeatPump = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 },
                heatingType = parcel.takeIf { parcel.readInt() != 0 }?.let { FuelType.valueOf(it.readString()!!) },
                performance = parcel.readString(),
                hasPhotovoltaicPanels = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 },
                hasThermicPanels = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 },
                hasCollectiveWaterHeater = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<Energy?> {
            return arrayOfNulls(size)
        }
    }
}
