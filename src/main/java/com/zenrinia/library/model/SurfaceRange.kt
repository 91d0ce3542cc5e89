/*
 * Holds an optional integer min and max that Gson fills from JSON, and carries them between
 * Android components as a Parcelable. writeToParcel and CREATOR must read and write the fields in
 * the same order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public data class SurfaceRange(
        @SerializedName("min")
        @Expose
        public var min: Int? = null,

        @SerializedName("max")
        @Expose
        public var max: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each nullable Int is written as a presence flag followed by its value. So {min=null, max=5}
     * becomes 0, then 1, 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val min = this@SurfaceRange.min
        if (min == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(min)
        }
        val max = this@SurfaceRange.max
        if (max == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(max)
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<SurfaceRange> = object :
                Parcelable.Creator<SurfaceRange> {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // value, matching the write order.
            override fun createFromParcel(source: Parcel): SurfaceRange = SurfaceRange(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<SurfaceRange?> = arrayOfNulls(size)
        }
    }
}
