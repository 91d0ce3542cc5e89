/*
 * Holds a listing's certificate details, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor work as a pair.
 * Each field is written as an int presence flag (0 for null, 1 for present) followed by its
 * payload, and the constructor reads them back in the same order, so the two must always change
 * together.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionCertificates(
    @field:SerializedName("epc") val epc: Epc? = null,
    @field:SerializedName("carbonEmission") val carbonEmission: Int? = null,
    @field:SerializedName("hasElectricalInstallationComplianceCertificate") val hasElectricalInstallationComplianceCertificate: Boolean? = null,
    @field:SerializedName("primaryEnergyConsumption") val primaryEnergyConsumption: PrimaryEnergyConsumption? = null,
    @field:SerializedName("enforcementMeasuresRegisterConsulted") val enforcementMeasuresRegisterConsulted: Boolean? = null
) : Parcelable {
    /**
     * Each argument reads its flag first and only then the payload; Epc and
     * PrimaryEnergyConsumption are rebuilt through their own CREATORs, which must consume exactly
     * what their writeToParcel wrote.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null as Epc? else Epc.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null as Int? else parcel.readInt(),
        if (parcel.readInt() == 0) null as Boolean? else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PrimaryEnergyConsumption.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null as Boolean? else parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (epc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            epc?.writeToParcel(parcel, flags)
        }
        // carbonEmission = 42 writes the ints 1 then 42; null writes a single 0 and nothing after
        // it.
        if (carbonEmission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            carbonEmission?.let { parcel.writeInt(it) }
        }
        // Booleans travel as ints, so a present false writes 1 then 0, and the reader turns that 0
        // back into false through the != 0 test.
        if (hasElectricalInstallationComplianceCertificate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hasElectricalInstallationComplianceCertificate?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        if (primaryEnergyConsumption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryEnergyConsumption?.writeToParcel(parcel, flags)
        }
        if (enforcementMeasuresRegisterConsulted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            enforcementMeasuresRegisterConsulted?.let { parcel.writeInt(if (it) 1 else 0) }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionCertificates> {
            override fun createFromParcel(parcel: Parcel): TransactionCertificates =
                TransactionCertificates(parcel)

            override fun newArray(size: Int): Array<TransactionCertificates?> = arrayOfNulls(size)
        }
    }
}
