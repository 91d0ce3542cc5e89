/*
 * Holds the energy and document certificate data of a property, mapped from JSON and sent through
 * Parcels. isAsBuiltPlan and the two levels are written as a presence int plus a value, while
 * oilTankCertificateStatus uses the Parcel's nullable string. PropertyCertificatesCreator reads
 * the four fields back in the same order.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Certificaciones energéticas y documentales del inmueble.
 */
data class PropertyCertificates(
    @field:SerializedName("isAsBuiltPlan") val isAsBuiltPlan: Boolean? = null,
    @field:SerializedName("globalThermalInsulationLevel")
    val globalThermalInsulationLevel: Int? = null,
    @field:SerializedName("oilTankCertificateStatus")
    val oilTankCertificateStatus: String? = null,
    @field:SerializedName("primaryEnergyConsumptionLevel")
    val primaryEnergyConsumptionLevel: Int? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Los valores no textuales opcionales se escriben precedidos de un indicador de presencia (0 = nulo).
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as ints: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        dest.writeInt(if (isAsBuiltPlan == null) 0 else 1)
        if (isAsBuiltPlan != null) {
            dest.writeInt(if (isAsBuiltPlan) 1 else 0)
        }

        dest.writeInt(if (globalThermalInsulationLevel == null) 0 else 1)
        if (globalThermalInsulationLevel != null) {
            dest.writeInt(globalThermalInsulationLevel)
        }

        // This string sits between the two levels, so the reader must consume it before the last
        // presence int.
        dest.writeString(oilTankCertificateStatus)

        dest.writeInt(if (primaryEnergyConsumptionLevel == null) 0 else 1)
        if (primaryEnergyConsumptionLevel != null) {
            dest.writeInt(primaryEnergyConsumptionLevel)
        }
    }

    /**
     * Reconstruye un [PropertyCertificates] leyendo el Parcel en el mismo orden en que se escribió.
     */
    class PropertyCertificatesCreator : Parcelable.Creator<PropertyCertificates> {
        override fun createFromParcel(parcelIn: Parcel): PropertyCertificates {
            // Argument order here is the read order. The two level fields test presence with
            // opposite conditions, == 0 and != 0, but both give null only when the flag is 0.
            return PropertyCertificates(
                isAsBuiltPlan = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                globalThermalInsulationLevel = if (parcelIn.readInt() == 0) {
                    null
                } else {
                    parcelIn.readInt()
                },
                oilTankCertificateStatus = parcelIn.readString(),
                primaryEnergyConsumptionLevel = if (parcelIn.readInt() != 0) {
                    parcelIn.readInt()
                } else {
                    null
                },
            )
        }

        /**
         * Lets the framework allocate typed arrays whose slots start as null.
         */
        override fun newArray(size: Int): Array<PropertyCertificates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyCertificates> = PropertyCertificatesCreator()
    }
}
