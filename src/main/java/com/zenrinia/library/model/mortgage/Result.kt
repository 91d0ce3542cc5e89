/*
 * Holds the figures of one mortgage simulation outcome: thirteen optional fields mapped from JSON,
 * including nested Cost and Certificate values. writeToParcel emits every field in declaration
 * order. Each field is an int presence flag, 0 for null and 1 otherwise, followed by the value
 * when present. ResultCreator reads flags and values back in exactly that order.
 * MortgageSimulationResult embeds a Result inline, so the stream carries no field names or type
 * markers, and any mismatch between the two sides shifts every later read. equals and hashCode
 * cover the same thirteen fields.
 */
package com.zenrinia.library.model.mortgage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * All thirteen parameters default to null, so Kotlin also emits a no-argument constructor that
 * Gson can use, and any key the JSON omits stays null. The upper-case JSON key APRC reaches the
 * lower-case aprc field only through its SerializedName annotation, so renaming the Kotlin field
 * alone keeps the mapping.
 */
class Result(
        @field:SerializedName("personalContribution")
        private var personalContribution: Double? = null,
        @field:SerializedName("interestRate")
        private var interestRate: Double? = null,
        @field:SerializedName("APRC")
        private var aprc: Double? = null,
        @field:SerializedName("minimumDuration")
        private var minimumDuration: Int? = null,
        @field:SerializedName("maximumLoanAmount")
        private var maximumLoanAmount: Double? = null,
        @field:SerializedName("totalReimbursement")
        private var totalReimbursement: Double? = null,
        @field:SerializedName("handlingFees")
        private var handlingFees: Double? = null,
        @field:SerializedName("expertiseFees")
        private var expertiseFees: Double? = null,
        @field:SerializedName("creditCosts")
        private var creditCosts: Cost? = null,
        @field:SerializedName("purchaseCosts")
        private var purchaseCosts: Cost? = null,
        @field:SerializedName("monthlyReimbursement")
        private var monthlyReimbursement: Double? = null,
        @field:SerializedName("certificate")
        private var certificate: Certificate? = null,
        @field:SerializedName("totalCost")
        private var totalCost: Double? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Compares the same thirteen fields that hashCode combines, returning false at the first one
     * that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Result) return false

        if (personalContribution != other.personalContribution) return false
        if (interestRate != other.interestRate) return false
        if (aprc != other.aprc) return false
        if (minimumDuration != other.minimumDuration) return false
        if (maximumLoanAmount != other.maximumLoanAmount) return false
        if (totalReimbursement != other.totalReimbursement) return false
        if (handlingFees != other.handlingFees) return false
        if (expertiseFees != other.expertiseFees) return false
        if (creditCosts != other.creditCosts) return false
        if (purchaseCosts != other.purchaseCosts) return false
        if (monthlyReimbursement != other.monthlyReimbursement) return false
        if (certificate != other.certificate) return false
        return totalCost == other.totalCost
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * adding 0. With only certificate set to hash h, the result is 31*h, because totalCost is null
     * and adds nothing. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = personalContribution?.hashCode() ?: 0
        result = 31 * result + (interestRate?.hashCode() ?: 0)
        result = 31 * result + (aprc?.hashCode() ?: 0)
        result = 31 * result + (minimumDuration?.hashCode() ?: 0)
        result = 31 * result + (maximumLoanAmount?.hashCode() ?: 0)
        result = 31 * result + (totalReimbursement?.hashCode() ?: 0)
        result = 31 * result + (handlingFees?.hashCode() ?: 0)
        result = 31 * result + (expertiseFees?.hashCode() ?: 0)
        result = 31 * result + (creditCosts?.hashCode() ?: 0)
        result = 31 * result + (purchaseCosts?.hashCode() ?: 0)
        result = 31 * result + (monthlyReimbursement?.hashCode() ?: 0)
        result = 31 * result + (certificate?.hashCode() ?: 0)
        result = 31 * result + (totalCost?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Result(personalContribution=$personalContribution, interestRate=$interestRate, aprc=$aprc, minimumDuration=$minimumDuration, maximumLoanAmount=$maximumLoanAmount, totalReimbursement=$totalReimbursement, handlingFees=$handlingFees, expertiseFees=$expertiseFees, creditCosts=$creditCosts, purchaseCosts=$purchaseCosts, monthlyReimbursement=$monthlyReimbursement, certificate=$certificate, totalCost=$totalCost)"
    }

    /**
     * Every field writes a flag, so an all-null Result occupies thirteen ints of 0. Each present
     * value adds one double, one int or a nested object after its flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            when (personalContribution) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(personalContribution!!)
                }
            }
            when (interestRate) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(interestRate!!)
                }
            }
            when (aprc) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(aprc!!)
                }
            }
            when (minimumDuration) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(minimumDuration!!)
                }
            }
            when (maximumLoanAmount) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(maximumLoanAmount!!)
                }
            }
            when (totalReimbursement) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(totalReimbursement!!)
                }
            }
            when (handlingFees) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(handlingFees!!)
                }
            }
            when (expertiseFees) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(expertiseFees!!)
                }
            }
            // creditCosts and purchaseCosts are both Cost objects written inline, and their
            // position is the only thing telling them apart. Swapping the writes without swapping
            // the reads would silently exchange the two.
            when (creditCosts) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    creditCosts!!.writeToParcel(parcel, flags)
                }
            }
            when (purchaseCosts) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    purchaseCosts!!.writeToParcel(parcel, flags)
                }
            }
            when (monthlyReimbursement) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(monthlyReimbursement!!)
                }
            }
            // The certificate goes inline through its own writeToParcel, so its bytes can be read
            // back only through Certificate.CREATOR at this position.
            when (certificate) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    certificate!!.writeToParcel(parcel, flags)
                }
            }
            when (totalCost) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(totalCost!!)
                }
            }
        }
    }


    companion object {
        /**
         * JvmField gives CREATOR a static field for Android's Parcelable lookup.
         * MortgageSimulationResult also calls it directly when reading its nested result.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = ResultCreator()
    }

    class ResultCreator : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return with(parcel) {
                // Each argument reads a flag first: 0 yields null, and any other value means the
                // value follows. For example, int 1 then a double gives that double, while a lone
                // 0 gives null.
                Result(
                        personalContribution = when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                        interestRate = when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                        aprc = when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                        minimumDuration = when (readInt()) {
                            // minimumDuration is the only field read back as an int, matching its
                            // writeInt. Reading it with a different width would misalign all later
                            // fields.
                            0 -> null
                            else -> readInt()
                        },
                        maximumLoanAmount = when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                        totalReimbursement = when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                        handlingFees = when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                        expertiseFees = when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                        creditCosts = when (readInt()) {
                            0 -> null
                            else -> {
                                // Cost.CREATOR is used for both cost fields: the first call
                                // consumes the creditCosts bytes, the second the purchaseCosts
                                // bytes.
                                Cost.CREATOR.createFromParcel(parcel)
                            }
                        },
                        purchaseCosts = when (readInt()) {
                            0 -> null
                            else -> {
                                Cost.CREATOR.createFromParcel(parcel)
                            }
                        },
                        monthlyReimbursement = when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                        certificate = when (readInt()) {
                            0 -> null
                            else -> {
                                // Certificate.CREATOR must consume exactly the bytes the
                                // certificate's writeToParcel produced, or monthlyReimbursement's
                                // successor reads garbage.
                                Certificate.CREATOR.createFromParcel(parcel)
                            }
                        },
                        totalCost = when (readInt()) {
                            // totalCost is the last value in the stream, matching the last write
                            // in writeToParcel.
                            0 -> null
                            else -> readDouble()
                        }
                )
            }
        }

        /**
         * Returns an array of nulls of the requested size for the Parcel framework to fill; size 0
         * gives an empty array.
         */
        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
