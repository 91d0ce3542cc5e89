/*
 * Carries property certificate fields mapped by Gson and serializes them for Android Parcels.
 * writeToParcel and PropertyCertificatesCreator.createFromParcel must agree on field order and
 * flag layout. Each nullable Int or Boolean gets a presence int (0 = null, 1 = present) ahead of
 * its value. The string is written bare.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PropertyCertificates(
    @SerializedName("isAsBuiltPlan")
    val isAsBuiltPlan: Boolean? = null,
    @SerializedName("globalThermalInsulationLevel")
    val globalThermalInsulationLevel: Int? = null,
    @SerializedName("oilTankCertificateStatus")
    val oilTankCertificateStatus: String? = null,
    @SerializedName("primaryEnergyConsumptionLevel")
    val primaryEnergyConsumptionLevel: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyCertificates> = PropertyCertificatesCreator()
    }

    class PropertyCertificatesCreator : Parcelable.Creator<PropertyCertificates> {

        override fun newArray(size: Int): Array<PropertyCertificates?> = arrayOfNulls(size)

        /**
         * The argument order matches writeToParcel exactly. Reading a field out of turn would
         * shift every later value.
         */
        override fun createFromParcel(parcelDataSource: Parcel): PropertyCertificates =
            PropertyCertificates(
                if (parcelDataSource.readInt() == 0) null else parcelDataSource.readInt() != 0,
                if (parcelDataSource.readInt() == 0) null else parcelDataSource.readInt(),
                parcelDataSource.readString(),
                if (parcelDataSource.readInt() == 0) null else parcelDataSource.readInt()
            )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (isAsBuiltPlan == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Parcel has no nullable Boolean, so isAsBuiltPlan becomes two ints. For example,
            // false is written as 1 then 0, true as 1 then 1, and null as a single 0.
            out.writeInt(if (isAsBuiltPlan) 1 else 0)
        }
        if (globalThermalInsulationLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(globalThermalInsulationLevel)
        }
        out.writeString(oilTankCertificateStatus)
        if (primaryEnergyConsumptionLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(primaryEnergyConsumptionLevel)
        }
    }
}
