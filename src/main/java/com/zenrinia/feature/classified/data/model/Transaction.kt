/*
 * Bundles a listing's transaction data: availability period and date, sale subtype, transaction
 * type, certificates, investor, rental, sale, sold-or-rented status and a hide-price flag. Gson
 * fills it from JSON. It crosses Android components as a Parcelable whose writeToParcel and
 * createFromParcel must keep the same ten-field order. Enums travel as names, and nested objects
 * delegate to their own writeToParcel and CREATOR. Nullable fields are guarded by an int marker, 0
 * for null and 1 for present, except the Date, which is written with writeSerializable.
 */
package com.zenrinia.feature.classified.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.zenrinia.library.model.Sale
import unnamed.SaleType
import com.google.gson.annotations.SerializedName
import com.zenrinia.library.model.enums.AvailabilityPeriodTypes
import unnamed.BooleanParcelWriter

class Transaction(
    @SerializedName("availabilityPeriodType")
    val availabilityPeriodType: AvailabilityPeriodTypes?,

    @SerializedName("availabilityDate")
    val availabilityDate: Date?,

    @SerializedName("subtype")
    val subtype: SaleType?,

    @SerializedName("type")
    val type: TransactionTypes?,

    @SerializedName("certificates")
    val certificates: TransactionCertificates?,

    @SerializedName("investor")
    val investor: Investor?,

    @SerializedName("rental")
    val rental: Rental?,

    @SerializedName("sale")
    val sale: Sale?,

    @SerializedName("soldOrRented")
    val soldOrRented: SoldOrRented?,

    @SerializedName("hidePrice")
    val hidePrice: Boolean?,
) : Parcelable {
    /**
     * Passes ten nulls, one per property, so Gson can build an empty instance and leave absent
     * keys null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a Transaction, unlike the is
        // checks in the other models here.
        if (javaClass != other?.javaClass) return false

        other as Transaction

        if (availabilityPeriodType != other.availabilityPeriodType) return false
        if (availabilityDate != other.availabilityDate) return false
        if (subtype != other.subtype) return false
        if (type != other.type) return false
        if (certificates != other.certificates) return false
        if (investor != other.investor) return false
        if (rental != other.rental) return false
        if (sale != other.sale) return false
        if (soldOrRented != other.soldOrRented) return false
        if (hidePrice != other.hidePrice) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, over the same set equals
        // compares, so equal transactions hash alike.
        var result = availabilityPeriodType?.hashCode() ?: 0
        result = 31 * result + (availabilityDate?.hashCode() ?: 0)
        result = 31 * result + (subtype?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (certificates?.hashCode() ?: 0)
        result = 31 * result + (investor?.hashCode() ?: 0)
        result = 31 * result + (rental?.hashCode() ?: 0)
        result = 31 * result + (sale?.hashCode() ?: 0)
        result = 31 * result + (soldOrRented?.hashCode() ?: 0)
        result = 31 * result + (hidePrice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Transaction(" +
                "availabilityPeriodTypes=$availabilityPeriodType, " +
                "availabilityDate=$availabilityDate, " +
                "subtype=$subtype, " +
                "type=$type, " +
                "certificates=$certificates, " +
                "investor=$investor, " +
                "rental=$rental, " +
                "sale=$sale, " +
                "soldOrRented=$soldOrRented, " +
                "hidePrice=$hidePrice)"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Enums are written by name, marked with 1 first; renaming an AvailabilityPeriodTypes
            // or SaleType constant makes valueOf throw when reading older parcels.
            if (availabilityPeriodType == null) writeInt(0)
            else {
                writeInt(1)
                writeString(availabilityPeriodType.name)
            }

            // No marker here: writeSerializable records a null on its own, and readSerializable
            // gives it back as null.
            writeSerializable(availabilityDate)

            if (subtype == null) writeInt(0)
            else {
                writeInt(1)
                writeString(subtype.name)
            }

            if (type == null) writeInt(0)
            else {
                writeInt(1)
                // The nested object is written inline after the 1 marker, so its whole layout sits
                // inside this one; any change to its own format shifts every field after it.
                type.writeToParcel(parcel, flags)
            }

            if (certificates == null) writeInt(0)
            else {
                writeInt(1)
                certificates.writeToParcel(parcel, flags)
            }

            if (investor == null) writeInt(0)
            else {
                writeInt(1)
                investor.writeToParcel(parcel, flags)
            }

            if (rental == null) writeInt(0)
            else {
                writeInt(1)
                rental.writeToParcel(parcel, flags)
            }

            if (sale == null) writeInt(0)
            else {
                writeInt(1)
                sale.writeToParcel(parcel, flags)
            }

            if (soldOrRented == null) writeInt(0)
            else {
                writeInt(1)
                soldOrRented.writeToParcel(parcel, flags)
            }

            // This is the last field; a nonzero marker is followed by the boolean's int, which the
            // reader turns back into true when it is not 0.
            if (hidePrice == null) writeInt(0)
            else BooleanParcelWriter.write(parcel, 1, hidePrice)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = ParcelFactory()
    }

    class ParcelFactory : Parcelable.Creator<Transaction> {

        override fun createFromParcel(parcel: Parcel): Transaction =
            with(parcel) {
                // Named arguments are evaluated in the order written, which keeps each readInt
                // marker paired with the value behind it. availabilityDate has no marker and is
                // cast to Date?, so a different Serializable there throws ClassCastException.
                // Investor's creator comes from kotlinx.parcelize's parcelableCreator rather than
                // a CREATOR field reference.
                Transaction(
                    availabilityPeriodType = if (readInt() == 0) null
                    else AvailabilityPeriodTypes.valueOf(readString()!!),
                    availabilityDate = readSerializable() as Date?,
                    subtype = if (readInt() == 0) null
                    else SaleType.valueOf(readString()!!),
                    type = if (readInt() == 0) null
                    else TransactionTypes.CREATOR.createFromParcel(parcel),
                    certificates = if (readInt() == 0) null
                    else TransactionCertificates.CREATOR.createFromParcel(parcel),
                    investor = if (readInt() == 0) null
                    else parcelableCreator<Investor>().createFromParcel(parcel),
                    rental = if (readInt() == 0) null
                    else Rental.CREATOR.createFromParcel(parcel),
                    sale = if (readInt() == 0) null
                    else Sale.CREATOR.createFromParcel(parcel),
                    soldOrRented = if (readInt() == 0) null
                    else SoldOrRented.CREATOR.createFromParcel(parcel),
                    hidePrice = if (readInt() == 0) null
                    else readInt() != 0,
                )
            }

        override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
    }
}
