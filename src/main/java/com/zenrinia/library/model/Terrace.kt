/*
 * Records a terrace's optional orientation, surface and existence, which Gson maps from JSON, and
 * lets it travel through a Parcel. The read order in CREATOR has to match the write order in
 * writeToParcel exactly.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class Terrace(
        @SerializedName("orientation")
        public var orientation: String? = null,

        @SerializedName("surface")
        public var surface: Int? = null,

        @SerializedName("exists")
        public var isExists: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * orientation goes first through writeString, then surface and isExists each as a flag plus a
     * value. For isExists, true writes 1, 1, false writes 1, 0, and null writes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(orientation)
        val surface = this@Terrace.surface
        if (surface == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(surface)
        }
        val isExists = this@Terrace.isExists
        if (isExists == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isExists) 1 else 0)
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<Terrace> = object :
                Parcelable.Creator<Terrace> {
            // Reads a string, then two flag-guarded values in the written order. The Boolean is
            // rebuilt by testing whether the read value is nonzero.
            override fun createFromParcel(source: Parcel): Terrace = Terrace(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt() != 0
            )
            override fun newArray(size: Int): Array<Terrace?> = arrayOfNulls(size)
        }
    }
}
