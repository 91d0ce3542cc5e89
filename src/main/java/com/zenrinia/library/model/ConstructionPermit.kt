/*
 * Models a property's construction and urban-planning data. Gson fills it from JSON through the
 * @SerializedName keys, and it passes between Android components as a Parcelable. Every property
 * is nullable with a null default, so a key missing from the JSON stays null. writeToParcel and
 * the Parcel constructor share one field order and encoding, and CREATOR routes unparcelling
 * through that constructor, so adding, removing or moving a field means changing both together.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConstructionPermit(
        @SerializedName("constructionType")
        val constructionType: String? = null,

        @SerializedName("hasObligationToConstruct")
        val hasObligationToConstruct: Boolean? = null,

        @SerializedName("totalBuildableGroundFloorSurface")
        val totalBuildableGroundFloorSurface: Int? = null,

        @SerializedName("isPermitObtained")
        val isPermitObtained: Boolean? = null,

        @SerializedName("isBreachingUrbanPlanningRegulation")
        val isBreachingUrbanPlanningRegulation: Boolean? = null,

        @SerializedName("hasPlotDivisionAuthorization")
        val hasPlotDivisionAuthorization: Boolean? = null,

        @SerializedName("floodZoneType")
        val floodZoneType: String? = null,

        @SerializedName("gScore")
        val gScore: String? = null,

        @SerializedName("pScore")
        val pScore: String? = null,

        @SerializedName("urbanPlanningInformation")
        val urbanPlanningInformation: String? = null,

        @SerializedName("hasPossiblePriorityPurchaseRight")
        val hasPossiblePriorityPurchaseRight: Boolean? = null,

        @SerializedName("floodZoneIconUrl")
        val floodZoneIconUrl: String? = null
): Parcelable{
    /**
     * Reads fields back in exactly the order writeToParcel wrote them. A nullable Boolean or Int
     * arrives as a presence int followed by the value. Presence 0 means null, and nothing more is
     * read for that field; otherwise the next int is the value, turned into a Boolean with != 0.
     * For example, true was written as 1, 1 and reads back as true, while null was written as a
     * single 0. Strings need no flag because readString returns null for a string written as null.
     */
    constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString()

    )

    override fun writeToParcel(writer: Parcel, flags: Int) {
        writer.writeString( constructionType )
        // When the value is null only the flag 0 is written, and the reader depends on that by not
        // reading a second int.
        hasObligationToConstruct?.let { writer.writeInt(1); writer.writeInt(if(it) 1 else 0) } ?: writer.writeInt(0)
        totalBuildableGroundFloorSurface?.let { writer.writeInt(1); writer.writeInt(it) } ?: writer.writeInt(0)
        isPermitObtained?.let { writer.writeInt(1); writer.writeInt(if(it) 1 else 0) } ?: writer.writeInt(0)
        isBreachingUrbanPlanningRegulation?.let { writer.writeInt(1); writer.writeInt(if(it) 1 else 0) } ?: writer.writeInt(0)
        hasPlotDivisionAuthorization?.let { writer.writeInt(1); writer.writeInt(if(it) 1 else 0) } ?: writer.writeInt(0)
        writer.writeString( floodZoneType )
        writer.writeString( gScore )
        writer.writeString( pScore )
        writer.writeString( urbanPlanningInformation )
        hasPossiblePriorityPurchaseRight?.let { writer.writeInt(1); writer.writeInt(if(it) 1 else 0) } ?: writer.writeInt(0)
        writer.writeString( floodZoneIconUrl )
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ConstructionPermit> {
        override fun createFromParcel(parcel: Parcel) = ConstructionPermit(parcel)
        override fun newArray(size : Int) = arrayOfNulls<ConstructionPermit>(size)
    }
}
