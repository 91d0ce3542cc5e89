/*
 * Holds optional whole-number counts and decimal heights that Gson maps from JSON keys, and
 * parcels them for Android component transfer. writeToParcel emits each of the nine fields in
 * constructor order as a presence int, followed, only when the value is set, by writeInt for Int
 * fields or writeDouble for Double fields. CREATOR.createFromParcel replays that sequence. It must
 * call readInt or readDouble at exactly the same positions, because the parcel carries no type or
 * field names. Adding or reordering a property therefore means changing the constructor, the
 * writer and the reader together.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The serialized names must match the JSON keys character for character, including
 * "cellingHeight". A key that is absent leaves its property null.
 */
data class Industrial(
        @SerializedName("sectionalDoorCount")
        var sectionalDoorCount: Int? = null,
        @SerializedName("loadingBayCount")
        var loadingBayCount: Int? = null,
        @SerializedName("minAvailableHeight")
        var minAvailableHeight: Double? = null,
        @SerializedName("loadingBayWithLiftingDeviceCount")
        var loadingBayWithLiftingDeviceCount: Int? = null,
        @SerializedName("accessDoorCount")
        var accessDoorCount: Int? = null,
        @SerializedName("coveredBaysCount")
        var coveredBaysCount: Int? = null,
        @SerializedName("cellingHeight")
        var cellingHeight: Double? = null,
        @SerializedName("maxAvailableHeight")
        var maxAvailableHeight: Double? = null,
        @SerializedName("slidingDoorCount")
        var slidingDoorCount: Int? = null) : Parcelable {
    /**
     * A result of 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, with only loadingBayCount = 3 and cellingHeight = 2.5 set, the output is 0,
     * 1,3, 0,0,0,0, 1,2.5, 0,0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Local copies of the mutable properties, so the null checks below hold
        val sectionalDoorCount = this.sectionalDoorCount
        val loadingBayCount = this.loadingBayCount
        val minAvailableHeight = this.minAvailableHeight
        val loadingBayWithLiftingDeviceCount = this.loadingBayWithLiftingDeviceCount
        val accessDoorCount = this.accessDoorCount
        val coveredBaysCount = this.coveredBaysCount
        val cellingHeight = this.cellingHeight
        val maxAvailableHeight = this.maxAvailableHeight
        val slidingDoorCount = this.slidingDoorCount
        // Each value is preceded by a flag telling whether it is present
        out.apply {
            if (sectionalDoorCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A count of zero is still a present value: it is written as 1 then 0, and it
                // reads back as 0, not null.
                writeInt(sectionalDoorCount)
            }
            if (loadingBayCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(loadingBayCount)
            }
            if (minAvailableHeight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Double fields sit at the third, seventh and eighth positions. If an Int were
                // read where a double was written, the reader would lose alignment and corrupt
                // every following field.
                writeDouble(minAvailableHeight)
            }
            if (loadingBayWithLiftingDeviceCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(loadingBayWithLiftingDeviceCount)
            }
            if (accessDoorCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(accessDoorCount)
            }
            if (coveredBaysCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(coveredBaysCount)
            }
            if (cellingHeight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(cellingHeight)
            }
            if (maxAvailableHeight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(maxAvailableHeight)
            }
            if (slidingDoorCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(slidingDoorCount)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Industrial> = object : Parcelable.Creator<Industrial> {
            override fun createFromParcel(parcel: Parcel): Industrial {
                return parcel.run {
                    // Each argument reads its flag first and reads the value only when the flag is
                    // nonzero. The readInt and readDouble calls mirror the field types in
                    // writeToParcel, in the same left-to-right order.
                    Industrial(
                            if (readInt() == 0) null else readInt(),
                            if (readInt() == 0) null else readInt(),
                            if (readInt() == 0) null else readDouble(),
                            if (readInt() == 0) null else readInt(),
                            if (readInt() == 0) null else readInt(),
                            if (readInt() == 0) null else readInt(),
                            if (readInt() == 0) null else readDouble(),
                            if (readInt() == 0) null else readDouble(),
                            if (readInt() == 0) null else readInt())
                }
            }

            // The array starts filled with nulls, and Parcel populates it when reading arrays of
            // this type.
            override fun newArray(size: Int): Array<Industrial?> {
                return arrayOfNulls(size)
            }
        }
    }
}
