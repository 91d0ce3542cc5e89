/*
 * Holds one classified as a Gson-mapped data object and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in constructor order. Each nullable nested object gets an int
 * marker first: 1 when present, 0 when absent. ClassifiedCreator.createFromParcel reads that same
 * sequence back, so the two methods must always change together.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.zenrinia.library.model.internal.UserInfo

import com.google.gson.annotations.SerializedName

data class Classified(
    var internalStatus: InternalStatus? = null,
    @field:SerializedName("transaction")
    var transaction: Transaction? = null,
    @field:SerializedName("id")
    var id: Int = 0,
    @field:SerializedName("cluster")
    val cluster: Cluster? = null,
    @field:SerializedName("customers")
    val customers: ArrayList<Customer>? = null,
    @field:SerializedName("flagsAndStatistics")
    val flagsAndStatistics: FlagsAndStatistics? = null,
    @field:SerializedName("media")
    val media: Media? = null,
    @field:SerializedName("property")
    var property: Property? = null,
    @field:SerializedName("publication")
    val publication: Publication? = null,
    @field:SerializedName("SEOUrl")
    val sEOUrl: String? = null,
    @field:SerializedName("user")
    var userInfo: UserInfo? = null
) : Parcelable {

    /**
     * Only the constant's name goes into the parcel, and it is restored with valueOf. Renaming a
     * constant while a parcel holding the old name is read back throws IllegalArgumentException.
     */
    enum class InternalStatus {ID, SUMMARY, FULL}

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        internalStatus?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        transaction?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // id is a non-null Int, so it is written bare with no presence marker, and the reader
        // takes it straight after the transaction block.
        out.writeInt(id)
        cluster?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // Lists use a marker, then a count, then the elements. Two customers write 1, 2, then two
        // Customer blocks. A null list writes just 0, so the reader never looks for a count.
        customers?.let {
            out.writeInt(1)
            out.writeInt(it.count())
            it.forEach { customer -> customer.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        flagsAndStatistics?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        media?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        property?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        publication?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // writeString accepts null itself, so the URL needs no separate marker, and readString
        // hands the null back.
        out.writeString(sEOUrl)
        userInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    class ClassifiedCreator : Parcelable.Creator<Classified> {
        override fun createFromParcel(parcel: Parcel): Classified {
            // Every read must mirror writeToParcel in the same order, because one step out of line
            // shifts every later field. The !! relies on a nonzero marker always being followed by
            // the name string.
            val internalStatus = if (parcel.readInt() == 0) null else InternalStatus.valueOf(parcel.readString()!!)
            val transaction = if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel)
            val id = parcel.readInt()
            val cluster = if (parcel.readInt() == 0) null else Cluster.CREATOR.createFromParcel(parcel)
            val customers: ArrayList<Customer>?
            if (parcel.readInt() == 0) {
                customers = null
            } else {
                val size = parcel.readInt()
                customers = ArrayList(size)
                for (index in 0 until size) {
                    customers.add(Customer.CREATOR.createFromParcel(parcel))
                }
            }
            val flagsAndStatistics =
                if (parcel.readInt() == 0) null else FlagsAndStatistics.CREATOR.createFromParcel(parcel)
            val media = if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel)
            val property = if (parcel.readInt() == 0) null else Property.CREATOR.createFromParcel(parcel)
            val publication = if (parcel.readInt() == 0) null else Publication.CREATOR.createFromParcel(parcel)
            val sEOUrl = parcel.readString()
            val userInfo = if (parcel.readInt() != 0) UserInfo.CREATOR.createFromParcel(parcel) else null
            // The arguments are positional and follow the constructor order, so reordering the
            // data class parameters needs the same change here.
            return Classified(
                internalStatus, transaction, id, cluster, customers, flagsAndStatistics, media, property,
                publication, sEOUrl, userInfo
            )
        }

        override fun newArray(size: Int): Array<Classified?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Classified> = ClassifiedCreator()
    }
}
