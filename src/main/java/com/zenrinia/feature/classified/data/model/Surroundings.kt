/*
 * Holds a listing's surroundings: a sea-view flag, points of interest and a type. Gson fills it
 * from JSON, and it is passed between Android components as a Parcelable. writeToParcel and
 * ParcelFactory.createFromParcel must handle the fields in the same order: seaView,
 * pointsOfInterest, type. Each nullable non-string field is preceded by an int marker where 0
 * means null. equals and hashCode compare all three fields by value.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ListParcelReader
import unnamed.ListParcelWriter
import unnamed.BooleanParcelWriter

/**
 * The JSON key hasSeaView lands in seaView, and toString prints it back under the JSON name.
 */
class Surroundings(
    @SerializedName("hasSeaView")
    val seaView: Boolean?,

    @SerializedName("pointsOfInterest")
    private val pointsOfInterest: List<PointsOfInterestItem>?,

    @SerializedName("type")
    val type: String?
) : Parcelable {
    /**
     * Builds an all-null instance; Gson can call this no-argument constructor, so keys missing
     * from the JSON stay null.
     */
    constructor() : this(null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Surroundings) return false

        if (seaView != other.seaView) return false
        if (pointsOfInterest != other.pointsOfInterest) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seaView?.hashCode() ?: 0
        result = 31 * result + (pointsOfInterest?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Surroundings(hasSeaView=$seaView, pointsOfInterest=$pointsOfInterest, type=$type)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A null field costs one int 0 on the wire; createFromParcel reads that 0 and moves
            // on, so no placeholder value follows it.
            if (seaView == null) writeInt(0)
            else BooleanParcelWriter.write(parcel, 1, seaView)
            if (pointsOfInterest == null) writeInt(0)
            else ListParcelWriter.writeHeader(parcel, 1, pointsOfInterest).let {
                // Each item writes its own fields straight after the list header, in list order,
                // with no separate null marker per item.
                while (it.hasNext()) (it.next() as PointsOfInterestItem).writeToParcel(parcel, flags)
            }
            writeString(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Surroundings> = ParcelFactory()
    }

    class ParcelFactory : Parcelable.Creator<Surroundings> {

        override fun createFromParcel(parcel: Parcel): Surroundings =
            parcel.run {
                Surroundings(
                    seaView = if (readInt() == 0) null else readInt() != 0,
                    pointsOfInterest = if(readInt() == 0) null else arrayListOf<PointsOfInterestItem>().apply {
                        val size = parcel.readInt()
                        var index = 0
                        // readItem's return value becomes the new index, and the loop ends only
                        // when it equals the size read just above, so the header must carry the
                        // exact item count.
                        while (index != size) index = ListParcelReader.readItem(
                            PointsOfInterestItem.CREATOR, parcel, this, index, 1)
                    },
                    type = readString()
                )}

        override fun newArray(size: Int): Array<Surroundings?> =
            arrayOfNulls(size)
    }
}
