/*
 * Holds the details of a public sale: a status, prices, flags, deadlines, viewing text and a
 * venue. Gson fills it from JSON using the SerializedName keys, and it moves between Android
 * components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Nullable primitives, the enum and the nested AlternativeLanguages each travel behind
 * an int presence flag. Strings and the Date are written directly.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import unnamed.PurchaseStage
import com.google.gson.annotations.SerializedName

/**
 * All fourteen constructor parameters default to null, so PublicSale() is valid and any key
 * missing from the JSON stays null. viewingArrangements is the only property that can be
 * reassigned after construction.
 */
data class PublicSale(
        @SerializedName("status")
        val status: PurchaseStage? = null,

        @SerializedName("hasUniqueSession")
        val hasUniqueSession: Boolean? = null,

        @SerializedName("firstSessionStartingPrice")
        val firstSessionStartingPrice: Double? = null,

        @SerializedName("hasHigherBidRight")
        val hasHigherBidRight: Boolean? = null,

        @SerializedName("isForcedSale")
        val isForcedSale: Boolean? = null,

        @SerializedName("lastSessionReachedPrice")
        val lastSessionReachedPrice: Double? = null,

        @SerializedName("overbidSessionStartingPrice")
        val overbidSessionStartingPrice: Double? = null,

        @SerializedName("pendingOverbidAmount")
        val pendingOverbidAmount: Double? = null,

        @SerializedName("pendingOverbidDeadline")
        val pendingOverbidDeadline: String? = null,

        @SerializedName("firstSessionDeadline")
        val firstSessionDeadline: Date? = null,

        @SerializedName("firstSessionDeadlineString")
        val firstSessionDeadlineString: String? = null,

        @SerializedName("viewingArrangements")
        var viewingArrangements: String? = null,

        @SerializedName("alternativeViewingArrangements")
        val alternativeViewingArrangements: AlternativeLanguages? = null,

        @SerializedName("venue")
        val venue: String? = null) : Parcelable {

    /**
     * Returns 0 because no field carries a file descriptor that would need special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name, and createFromParcel turns it back with
            // valueOf, so the name written must be a PurchaseStage constant when it is read again.
            dest.writeString(status.name)
        }
        if (hasUniqueSession == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean becomes a second int, 1 for true and 0 for false. For example, true is
            // written as 1 then 1, false as 1 then 0, and null as a lone 0.
            dest.writeInt(if (hasUniqueSession) 1 else 0)
        }
        if (firstSessionStartingPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(firstSessionStartingPrice)
        }
        if (hasHigherBidRight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasHigherBidRight) 1 else 0)
        }
        if (isForcedSale == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isForcedSale) 1 else 0)
        }
        if (lastSessionReachedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lastSessionReachedPrice)
        }
        if (overbidSessionStartingPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(overbidSessionStartingPrice)
        }
        if (pendingOverbidAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(pendingOverbidAmount)
        }
        // These strings and the Date need no presence flag because writeString and
        // writeSerializable accept null and their readers return it.
        dest.writeString(pendingOverbidDeadline)
        dest.writeSerializable(firstSessionDeadline)
        dest.writeString(firstSessionDeadlineString)
        dest.writeString(viewingArrangements)
        if (alternativeViewingArrangements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object appends its own fields right after the flag, so the reader must
            // pass the same Parcel to AlternativeLanguages.CREATOR at this point, before venue is
            // read.
            alternativeViewingArrangements.writeToParcel(dest, flags)
        }
        dest.writeString(venue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicSale> = object : Parcelable.Creator<PublicSale> {
            // Arguments are evaluated left to right and bound by position, so each read consumes
            // exactly what the matching write produced. For example, a status flag of 0 yields
            // null and skips the name, so the next int is hasUniqueSession's flag. Reordering
            // either side shifts every later field.
            override fun createFromParcel(source: Parcel): PublicSale {
                return PublicSale(
                        if (source.readInt() == 0) null else PurchaseStage.valueOf(source.readString()!!),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readString(),
                        source.readSerializable() as Date?,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else AlternativeLanguages.CREATOR.createFromParcel(source),
                        source.readString())
            }

            // Lets the framework allocate a typed array when unparcelling several PublicSale
            // objects; each slot starts null.
            override fun newArray(size: Int): Array<PublicSale?> {
                return arrayOfNulls(size)
            }
        }
    }
}
