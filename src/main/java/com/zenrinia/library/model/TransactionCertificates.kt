/*
 * Groups a transaction's certificate data: an Epc, a carbon emission integer, an electrical
 * compliance flag and a PrimaryEnergyConsumption. Gson parses it from JSON, and it is parcelled
 * with the same presence-flag scheme as the other models. writeToParcel and createFromParcel must
 * visit the four fields in the same order, each as a 0/1 flag followed by the value when present.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionCertificates(

        @SerializedName("epc")
        val epc: Epc? = null,

        @SerializedName("carbonEmission")
        val carbonEmission: Int? = null,

        @SerializedName("hasElectricalInstallationComplianceCertificate")
        val hasElectricalInstallationComplianceCertificate: Boolean? = null,

        @SerializedName("primaryEnergyConsumption")
        val primaryEnergyConsumption: PrimaryEnergyConsumption? = null
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (epc == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        epc.writeToParcel(parcel, flags)
                }

                // An Int? needs the flag because a bare int cannot express null: 42 writes 1 then
                // 42, while null writes only 0.
                if (carbonEmission == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(carbonEmission)
                }

                if (hasElectricalInstallationComplianceCertificate == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The Boolean becomes two ints. True is 1, 1; false is 1, 0; null is a
                        // single 0, which keeps the three states distinct.
                        parcel.writeInt(if(hasElectricalInstallationComplianceCertificate) 1 else 0)
                }

                if (primaryEnergyConsumption == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        primaryEnergyConsumption.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<TransactionCertificates> {
                override fun createFromParcel(parcel: Parcel): TransactionCertificates {
                        val epc = parcel.run { if (readInt() == 0) null else Epc.CREATOR.createFromParcel(parcel) }
                        // The outer readInt is the flag and the inner one is the value; run
                        // evaluates them in that order.
                        val carbonEmission = parcel.run { if (readInt() == 0) null else readInt() }
                        // Any nonzero second int reads as true, which matches the 1 written for
                        // true.
                        val hasElectricalInstallationComplianceCertificate = parcel.run { if (readInt() == 0) null else readInt() != 0 }
                        val primaryEnergyConsumption = parcel.run { if (readInt() == 0) null else PrimaryEnergyConsumption.CREATOR.createFromParcel(parcel) }
                        return TransactionCertificates(epc, carbonEmission, hasElectricalInstallationComplianceCertificate, primaryEnergyConsumption)
                }

                override fun newArray(size: Int): Array<TransactionCertificates?> {
                        return arrayOfNulls(size)
                }
        }
}
