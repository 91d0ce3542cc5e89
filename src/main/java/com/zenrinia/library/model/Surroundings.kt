/*
 * Describes an optional sea view, a list of points of interest and a type string, which Gson loads
 * from JSON and Android sends through a Parcel. Reading in CREATOR mirrors writeToParcel field by
 * field, so any new or moved field must change both places in step.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class Surroundings(
        @SerializedName("hasSeaView")
        public var hasSeaView: Boolean? = null,

        @SerializedName("pointsOfInterest")
        public var pointsOfInterest: List<PointsOfInterestItem>? = null,

        @SerializedName("type")
        public var type: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The Boolean is written as a flag followed by 1 or 0. The list is written as a flag, its
     * size, then each item through its own writeToParcel. type goes last through writeString,
     * which accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val hasSeaView = this@Surroundings.hasSeaView
        if (hasSeaView == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasSeaView) 1 else 0)
        }
        val pointsOfInterest = this@Surroundings.pointsOfInterest
        if (pointsOfInterest == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pointsOfInterest.size)
            pointsOfInterest.forEach{it.writeToParcel(this, flags)}
        }
        writeString(type)
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<Surroundings> = object :
                Parcelable.Creator<Surroundings> {
            // The size inside `until` is read once, before the loop starts. Each item is then
            // consumed by PointsOfInterestItem.CREATOR, so two items read as 1, 2, item, item. An
            // empty list comes back empty rather than null, because its flag is 1 and its size 0.
            override fun createFromParcel(source: Parcel): Surroundings = Surroundings(
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else ArrayList<PointsOfInterestItem>().apply { for(i in 0 until source.readInt()) { add(PointsOfInterestItem.CREATOR.createFromParcel(source)) } },
                    source.readString()
            )
            override fun newArray(size: Int): Array<Surroundings?> = arrayOfNulls(size)
        }
    }
}
