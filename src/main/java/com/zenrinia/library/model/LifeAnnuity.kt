/*
 * Holds the optional amounts and flags of a life annuity. Gson fills it from the JSON keys named
 * in each @SerializedName, and it can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share one flat layout: each nullable number, flag or
 * nested Annuitants is preceded by an int marker, 1 when present and 0 when null, while the
 * description string is written bare. The constructor must read fields in exactly the order
 * writeToParcel writes them, so adding or moving a field means changing both together.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Life Annuity property object
 */
data class LifeAnnuity(
    /**
     * The estimated property value.
     */
    @SerializedName("estimatedPropertyValue")
    var estimatedPropertyValue: Double? = null,

    /**
     * The lump sum.
     */
    @SerializedName("lumpSum")
    var lumpSum: Double? = null,

    /**
     * The monthly amount.
     */
    @SerializedName("monthlyAmount")
    var monthlyAmount: Double? = null,

    /**
     * Indicates if it is indexed or not (or null if this information is not available).
     */
    @SerializedName("isIndexed")
    var isIndexed: Boolean? = null,

    /**
     * Indicates if it is a joint and survivor contract or not (or null if this information is not available).
     */
    @SerializedName("isJointAndSurvivorContract")
    var isJointAndSurvivorContract: Boolean? = null,

    /**
     * Indicates if it is a bare property ownership or not (or null if this information is not available).
     */
    @SerializedName("isBareOwnership")
    var isBareOwnership: Boolean? = null,

    /**
     * Information on the contract maximum duration.
     */
    @SerializedName("contractMaximumDurationDescription")
    var contractMaximumDurationDescription: String? = null,

    @SerializedName("annuitants")
    var annuitants: Annuitants? = null

) : Parcelable {
    /**
     * A zero marker yields null and reads nothing more; any other marker is followed by the value,
     * so a boolean comes back true for any nonzero stored int. The annuitants test is written the
     * other way round but means the same.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) Annuitants.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        estimatedPropertyValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        lumpSum?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        monthlyAmount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // For example, isIndexed = false is written as the ints 1, 0, while isIndexed = null is
        // the single int 0.
        isIndexed?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isJointAndSurvivorContract?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isBareOwnership?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // No marker is needed here, because Parcel.writeString stores null itself and readString
        // in the constructor returns it.
        parcel.writeString(contractMaximumDurationDescription)
        // The nested object writes its own fields inline into this same parcel and is passed the
        // flags, so Annuitants.CREATOR must consume exactly what it wrote.
        annuitants?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    /**
     * Two instances are equal when every one of the eight properties compares equal, with a null
     * matching only a null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LifeAnnuity) return false

        if (estimatedPropertyValue != other.estimatedPropertyValue) return false
        if (lumpSum != other.lumpSum) return false
        if (monthlyAmount != other.monthlyAmount) return false
        if (isIndexed != other.isIndexed) return false
        if (isJointAndSurvivorContract != other.isJointAndSurvivorContract) return false
        if (isBareOwnership != other.isBareOwnership) return false
        if (contractMaximumDurationDescription != other.contractMaximumDurationDescription) return false
        if (annuitants != other.annuitants) return false

        return true
    }

    /**
     * Folds each property's hash into the running result with the multiply-by-31 step, and a null
     * counts as 0.
     */
    override fun hashCode(): Int {
        var result = estimatedPropertyValue?.hashCode() ?: 0
        result = 31 * result + (lumpSum?.hashCode() ?: 0)
        result = 31 * result + (monthlyAmount?.hashCode() ?: 0)
        result = 31 * result + (isIndexed?.hashCode() ?: 0)
        result = 31 * result + (isJointAndSurvivorContract?.hashCode() ?: 0)
        result = 31 * result + (isBareOwnership?.hashCode() ?: 0)
        result = 31 * result + (contractMaximumDurationDescription?.hashCode() ?: 0)
        result = 31 * result + (annuitants?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LifeAnnuity> {
            override fun createFromParcel(parcel: Parcel): LifeAnnuity {
                return LifeAnnuity(parcel)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<LifeAnnuity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
