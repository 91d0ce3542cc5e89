/*
 * Holds one transaction record that Gson fills from the JSON keys in the annotations. Data binding
 * can observe it through its sale property, and it can be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel form a matched pair. Each field, in
 * constructor order, is written as an int flag (0 for null, 1 for present) followed by its value
 * when present. The reader consumes exactly that sequence, so adding, removing or reordering a
 * field means changing both sides together.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import binding.PropertyChangeIds
import com.zenrinia.library.model.enums.AvailabilityPeriodTypes
import com.zenrinia.library.model.enums.TransactionSubtypes
import com.zenrinia.library.model.enums.TransactionTypes
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Equality, hashCode and copy come only from the nine constructor properties, so _sale takes part
 * in them while the observer state inherited from BaseObservable does not.
 */
data class Transaction(

        @SerializedName("availabilityPeriodType")
        val availabilityPeriodTypes: AvailabilityPeriodTypes? = null,

        @SerializedName("availabilityDate")
        val availabilityDate: Date? = null,

        @SerializedName("subtype")
        var subtype: TransactionSubtypes? = null,

        @SerializedName("type")
        val type: TransactionTypes? = null,

        @SerializedName("certificates")
        val certificates: TransactionCertificates? = null,

        @SerializedName("investor")
        val investor: Investor? = null,

        @SerializedName("rental")
        val rental: Rental? = null,

        @SerializedName("sale")
        private var _sale: Sale? = null,

        @SerializedName("soldOrRented")
        val soldOrRented: SoldOrRented? = null
) : BaseObservable(), Parcelable {
        /**
         * Public face of _sale for binding. The backing field stays private so that every outside
         * change goes through this setter and can notify observers.
         */
        var sale : Sale?
                get() = _sale
                set(value) {
                        // Compares with equals, so assigning an equal Sale neither replaces the
                        // stored instance nor fires a notification; only a real change reaches
                        // listeners.
                        if (_sale != value) {
                                _sale = value
                                notifyPropertyChanged(PropertyChangeIds.sale)
                        }
                }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Enums travel as their constant name and are read back with valueOf, so a
                // constant renamed between writer and reader makes valueOf throw.
                if (availabilityPeriodTypes == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeString(availabilityPeriodTypes.name)
                }

                // The date has no presence flag of its own; the serializable path carries null
                // itself, and the reader casts the result to Date? accordingly.
                parcel.writeSerializable(availabilityDate)

                if (subtype == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The !! is needed because subtype is a var, which the compiler does not
                        // smart-cast after the null check.
                        parcel.writeString(subtype!!.name)
                }

                if (type == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // Unlike the name-based enums, type writes itself and is rebuilt through
                        // TransactionTypes.CREATOR, so its layout in the parcel is whatever that
                        // type defines.
                        type.writeToParcel(parcel, flags)
                }

                if (certificates == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        certificates.writeToParcel(parcel, flags)
                }

                if (investor == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        investor.writeToParcel(parcel, flags)
                }

                if (rental == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        rental.writeToParcel(parcel, flags)
                }

                // Writes the backing field directly, so serializing never triggers the change
                // notification.
                if (_sale == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        _sale!!.writeToParcel(parcel, flags)
                }

                if (soldOrRented == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        soldOrRented.writeToParcel(parcel, flags)
                }
        }

        /**
         * Zero declares that the written contents hold no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Transaction> {
                /**
                 * Example: a transaction with only rental set reads 0, a null date, 0, 0, 0, 0,
                 * then 1 and a Rental, then 0 and 0.
                 */
                override fun createFromParcel(parcel: Parcel): Transaction {
                        val availabilityPeriodType = parcel.run { if (readInt() == 0) null else AvailabilityPeriodTypes.valueOf(readString()!!) }
                        val availabilityDate = parcel.readSerializable() as Date?
                        val subtype = parcel.run { if (readInt() == 0) null else TransactionSubtypes.valueOf(readString()!!) }
                        val type = parcel.run { if (readInt() == 0) null else TransactionTypes.CREATOR.createFromParcel(parcel) }
                        val certificates = parcel.run { if (readInt() == 0) null else TransactionCertificates.CREATOR.createFromParcel(parcel) }
                        val investor = parcel.run { if (readInt() == 0) null else Investor.CREATOR.createFromParcel(parcel) }
                        val rental = parcel.run { if (readInt() == 0) null else Rental.CREATOR.createFromParcel(parcel) }
                        // Passed into the constructor's _sale parameter, so the restored object
                        // starts with this sale and no notification is sent.
                        val sale = parcel.run { if (readInt() == 0) null else Sale.CREATOR.createFromParcel(parcel) }
                        val soldOrRented = parcel.run { if (readInt() == 0) null else SoldOrRented.CREATOR.createFromParcel(parcel) }
                        return Transaction(availabilityPeriodType, availabilityDate, subtype, type, certificates, investor, rental, sale, soldOrRented)
                }

                /**
                 * Required by Parcelable.Creator to build typed arrays; every slot starts as null.
                 */
                override fun newArray(size: Int): Array<Transaction?> {
                        return arrayOfNulls(size)
                }
        }
}
