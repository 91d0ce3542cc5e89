/*
 * Carries the inputs of a mortgage simulation as a Gson-mapped object that can also travel in an
 * Android Parcel. writeToParcel writes the five fields in one fixed order, and RequestCreator
 * reads them back in that same order, so both sides must change together. Nullable numbers and the
 * nested profile get an int presence flag before their value: 0 for null, 1 otherwise. The
 * classified is handled by writeParcelable and readParcelable instead.
 */
package com.zenrinia.library.model.mortgage

import android.os.Parcel
import android.os.Parcelable

import com.zenrinia.feature.classified.data.model.Classified

import unnamed.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can build
 * the object through it, and a key absent from the JSON leaves partner and duration at their
 * defaults.
 */
class MortgageSimulationRequest(
        @field:SerializedName("partner")
        private var partner: String? = "KEYTRADE",
        @field:SerializedName("profile")
        private var profile: FinancialProfile? = null,
        @field:SerializedName("classified")
        private var classified: Classified? = null,
        @field:SerializedName("loanAmount")
        private var loanAmount: Double? = null,
        @field:SerializedName("duration")
        private var duration: Int? = 20

) : BaseModel(), Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MortgageSimulationRequest) return false

        if (partner != other.partner) return false
        if (profile != other.profile) return false
        if (classified != other.classified) return false
        if (loanAmount != other.loanAmount) return false
        return duration == other.duration
    }

    /**
     * Folds the fields in with multiplier 31, and a null field adds 0. With only duration set to
     * 20, every earlier step stays 0 and the result is 20.
     */
    override fun hashCode(): Int {
        var result = partner?.hashCode() ?: 0
        result = 31 * result + (profile?.hashCode() ?: 0)
        result = 31 * result + (classified?.hashCode() ?: 0)
        result = 31 * result + (loanAmount?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "MortgageSimulationRequest(partner=$partner, profile=$profile, classified=$classified, _loanAmount=$loanAmount, _duration=$duration)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(partner)
            // The profile goes inline without a class name, so after seeing flag 1 the reader must
            // call FinancialProfile.CREATOR at exactly this position.
            when (profile) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    profile!!.writeToParcel(parcel, flags)
                }
            }
            // writeParcelable records the class name and handles null itself, so no flag precedes
            // it.
            writeParcelable(classified, flags)
            when (loanAmount) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(loanAmount!!)
                }
            }

            when (duration) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(duration!!)
                }
            }

        }
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<MortgageSimulationRequest> = RequestCreator()
    }

    class RequestCreator : Parcelable.Creator<MortgageSimulationRequest> {
        override fun createFromParcel(parcel: Parcel): MortgageSimulationRequest {
            return with(parcel) {
                MortgageSimulationRequest(
                        partner = readString(),
                        profile = when (readInt()) {
                            // Any non-zero flag counts as present. The reads follow the write
                            // order exactly, so reordering either side misaligns every later
                            // field.
                            0 -> null
                            else -> {
                                FinancialProfile.CREATOR.createFromParcel(parcel)
                            }
                        },
                        classified = readParcelable(MortgageSimulationRequest::class.java.classLoader),
                        loanAmount = when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                        duration = when (readInt()) {
                            // A flag of 0 passes null explicitly, so a null duration stays null
                            // after a round trip instead of returning to 20.
                            0 -> null
                            else -> readInt()
                        }

                )
            }
        }

        override fun newArray(size: Int): Array<MortgageSimulationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
