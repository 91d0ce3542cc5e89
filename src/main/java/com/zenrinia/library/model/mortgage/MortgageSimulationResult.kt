/*
 * Holds a mortgage simulation outcome mapped from JSON. It has the same partner, profile,
 * classified, duration and loanAmount fields as the request, plus an id, a granted flag, a
 * timestamp and a nested Result. writeToParcel writes each field in one fixed order, and
 * SimulationResultCreator reads them back in that order. The Boolean, the numbers, the profile and
 * the result each get an int presence flag before their value, while strings and the classified
 * rely on the Parcel's own null handling.
 */
package com.zenrinia.library.model.mortgage

import android.os.Parcel
import android.os.Parcelable

import com.zenrinia.feature.classified.data.model.Classified

import com.google.gson.annotations.SerializedName

/**
 * granted is filled from the JSON key isGranted, and stays null when that key is absent. The
 * parcel code keeps that null distinct from false.
 */
class MortgageSimulationResult(

        @field:SerializedName("simulationId")
        private var simulationId: String? = null,
        @field:SerializedName("isGranted")
        private var granted: Boolean? = null,
        @field:SerializedName("partner")
        private var partner: String? = null,
        @field:SerializedName("profile")
        private var profile: FinancialProfile? = null,
        @field:SerializedName("classified")
        private var classified: Classified? = null,
        @field:SerializedName("duration")
        private var duration: Int? = null,
        @field:SerializedName("timestamp")
        private var timestamp: String? = null,
        @field:SerializedName("result")
        private var result: Result? = null,
        @field:SerializedName("loanAmount")
        private var loanAmount: Double? = null

) : Parcelable {

    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MortgageSimulationResult) return false

        if (simulationId != other.simulationId) return false
        if (granted != other.granted) return false
        if (partner != other.partner) return false
        if (profile != other.profile) return false
        if (classified != other.classified) return false
        if (duration != other.duration) return false
        if (timestamp != other.timestamp) return false
        if (result != other.result) return false
        return loanAmount == other.loanAmount
    }

    /**
     * The local is named result1 because a local called result would shadow the result property.
     * The result?.hashCode() step would then hash the running Int instead of the nested Result.
     */
    override fun hashCode(): Int {
        var result1 = simulationId?.hashCode() ?: 0
        result1 = 31 * result1 + (granted?.hashCode() ?: 0)
        result1 = 31 * result1 + (partner?.hashCode() ?: 0)
        result1 = 31 * result1 + (profile?.hashCode() ?: 0)
        result1 = 31 * result1 + (classified?.hashCode() ?: 0)
        result1 = 31 * result1 + (duration?.hashCode() ?: 0)
        result1 = 31 * result1 + (timestamp?.hashCode() ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        result1 = 31 * result1 + (loanAmount?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "MortgageSimulationResult(simulationId=$simulationId, isGranted=$granted, partner=$partner, profile=$profile, classified=$classified, duration=$duration, timestamp=$timestamp, result=$result, loanAmount=$loanAmount)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(simulationId)
            // A present Boolean takes two ints: flag 1, then 1 for true or 0 for false. A null
            // Boolean writes only flag 0, so the reader must inspect the flag before reading a
            // second int.
            when (granted) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (granted!!) 1 else 0)
                }
            }
            writeString(partner)
            when (profile) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    profile!!.writeToParcel(parcel, flags)
                }
            }
            writeParcelable(classified, flags)
            when (duration) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(duration!!)
                }
            }
            writeString(timestamp)
            // The nested Result is written inline without a class name, so the reader must call
            // Result.CREATOR at this exact position rather than readParcelable.
            when (result) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    result!!.writeToParcel(parcel, flags)
                }
            }
            when (loanAmount) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(loanAmount!!)
                }
            }
        }
    }


    companion object {
        /**
         * JvmField makes CREATOR a real static field, which is where Android's Parcelable lookup
         * finds the factory.
         */
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<MortgageSimulationResult> = SimulationResultCreator()
    }

    class SimulationResultCreator : Parcelable.Creator<MortgageSimulationResult> {
        override fun createFromParcel(parcel: Parcel): MortgageSimulationResult {
            return with(parcel) {
                MortgageSimulationResult(
                        simulationId = readString(),
                        granted = when (readInt()) {
                            // Reads the flag first, then treats any non-zero stored int as true.
                            // For example, ints 1,0 give false, 1,1 give true, and a lone 0 gives
                            // null.
                            0 -> null
                            else -> readInt() != 0
                        },
                        partner = readString(),
                        profile = when (readInt()) {
                            0 -> null
                            else -> {
                                FinancialProfile.CREATOR.createFromParcel(parcel)
                            }
                        },
                        classified = readParcelable(MortgageSimulationResult::class.java.classLoader),
                        duration = when (readInt()) {
                            0 -> null
                            else -> readInt()
                        },
                        timestamp = readString(),
                        result = when (readInt()) {
                            0 -> null
                            else -> {
                                Result.CREATOR.createFromParcel(parcel)
                            }
                        },
                        loanAmount = when (readInt()) {
                            // loanAmount is written last and so is read last. Adding a field means
                            // inserting it at the same position on both sides.
                            0 -> null
                            else -> readDouble()
                        }
                )
            }
        }

        override fun newArray(size: Int): Array<MortgageSimulationResult?> {
            return arrayOfNulls(size)
        }
    }
}
