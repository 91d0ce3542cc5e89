/*
 * Holds Gson-mapped project info, two lists and three range objects, and converts them to and from
 * an Android Parcel. Each nullable field is preceded by an int marker, 1 for present and 0 for
 * null. The two lists also carry their element count after the marker. ClusterCreator must read
 * the markers, counts and nested objects in exactly the order writeToParcel wrote them.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Cluster(
    @field:SerializedName("projectInfo")
    val projectInfo: ProjectInfo? = null,
    @field:SerializedName("units")
    val units: List<Unit>? = null,
    @field:SerializedName("standardUnits")
    val standardUnits: List<StandardUnit>? = null,
    @field:SerializedName("priceRange")
    val priceRange: PriceRange? = null,
    @field:SerializedName("surfaceRange")
    val surfaceRange: SurfaceRange? = null,
    @field:SerializedName("bedroomCountRange")
    val bedroomCountRange: BedroomCountRange? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        projectInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // Two units write 1, 2 and then two Unit blocks. An empty list writes 1, 0, so it comes
        // back as an empty list rather than null.
        units?.let {
            out.writeInt(1)
            out.writeInt(it.count())
            it.forEach { unit -> unit.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        standardUnits?.let {
            out.writeInt(1)
            out.writeInt(it.count())
            it.forEach { standardUnit -> standardUnit.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        priceRange?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        surfaceRange?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        bedroomCountRange?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    class ClusterCreator : Parcelable.Creator<Cluster> {
        override fun createFromParcel(parcel: Parcel): Cluster {
            val projectInfo = if (parcel.readInt() == 0) null else ProjectInfo.CREATOR.createFromParcel(parcel)
            // Unit here resolves to the same-package model class that has a CREATOR, not
            // kotlin.Unit. The list is rebuilt as an ArrayList presized to the written count, even
            // though the property is typed as List.
            val units: ArrayList<Unit>?
            if (parcel.readInt() == 0) {
                units = null
            } else {
                val size = parcel.readInt()
                units = ArrayList(size)
                for (index in 0 until size) {
                    units.add(Unit.CREATOR.createFromParcel(parcel))
                }
            }
            val standardUnits: ArrayList<StandardUnit>?
            if (parcel.readInt() == 0) {
                standardUnits = null
            } else {
                val size = parcel.readInt()
                standardUnits = ArrayList(size)
                for (index in 0 until size) {
                    standardUnits.add(StandardUnit.CREATOR.createFromParcel(parcel))
                }
            }
            val priceRange = if (parcel.readInt() == 0) null else PriceRange.CREATOR.createFromParcel(parcel)
            val surfaceRange = if (parcel.readInt() == 0) null else SurfaceRange.CREATOR.createFromParcel(parcel)
            // The flipped != 0 test is equivalent to the == 0 form used above: any nonzero marker
            // means a range object follows.
            val bedroomCountRange =
                if (parcel.readInt() != 0) BedroomCountRange.CREATOR.createFromParcel(parcel) else null
            // The positional arguments must keep the constructor's parameter order.
            return Cluster(projectInfo, units, standardUnits, priceRange, surfaceRange, bedroomCountRange)
        }

        override fun newArray(size: Int): Array<Cluster?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * This is the static CREATOR field the Android framework needs to rebuild a Cluster from a
         * parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Cluster> = ClusterCreator()
    }
}
