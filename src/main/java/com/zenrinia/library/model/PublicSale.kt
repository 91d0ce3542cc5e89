/*
 * Holds the details of a public sale, read from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor form a pair
 * that must stay in step: each field is written and read back in the same order. Nullable numbers,
 * booleans, the enum and the nested AlternativeLanguages are each preceded by an int presence
 * flag. Strings and the Date carry their own null handling. CREATOR exposes PublicSaleCreator to
 * the framework, which uses it to rebuild instances and arrays.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrinia.library.model.enums.AuctionStates
import java.util.Date

/**
 * Every property defaults to null, so Gson leaves absent JSON keys as null. viewingArrangements is
 * the only var, so it is the only property that can be reassigned after construction.
 */
data class PublicSale(
    @SerializedName(value = "status") val status: AuctionStates? = null,
    @SerializedName(value = "hasUniqueSession") val hasUniqueSession: Boolean? = null,
    @SerializedName(value = "firstSessionStartingPrice") val firstSessionStartingPrice: Double? = null,
    @SerializedName(value = "hasHigherBidRight") val hasHigherBidRight: Boolean? = null,
    @SerializedName(value = "isForcedSale") val isForcedSale: Boolean? = null,
    @SerializedName(value = "lastSessionReachedPrice") val lastSessionReachedPrice: Double? = null,
    @SerializedName(value = "overbidSessionStartingPrice") val overbidSessionStartingPrice: Double? = null,
    @SerializedName(value = "pendingOverbidAmount") val pendingOverbidAmount: Double? = null,
    @SerializedName(value = "pendingOverbidDeadline") val pendingOverbidDeadline: String? = null,
    @SerializedName(value = "firstSessionDeadline") val firstSessionDeadline: Date? = null,
    @SerializedName(value = "firstSessionDeadlineString") val firstSessionDeadlineString: String? = null,
    @SerializedName(value = "viewingArrangements") var viewingArrangements: String? = null,
    @SerializedName(value = "alternativeViewingArrangements") val alternativeViewingArrangements: AlternativeLanguages? = null,
    @SerializedName(value = "venue") val venue: String? = null
) : Parcelable {

    // Reads in the order of writeToParcel; nullable values are preceded by a presence flag.
    constructor(p: Parcel) : this(
        if (p.readInt() == 0) null else AuctionStates.valueOf(p.readString()!!),
        if (p.readInt() == 0) null else p.readInt() != 0,
        if (p.readInt() == 0) null else p.readDouble(),
        if (p.readInt() == 0) null else p.readInt() != 0,
        if (p.readInt() == 0) null else p.readInt() != 0,
        if (p.readInt() == 0) null else p.readDouble(),
        if (p.readInt() == 0) null else p.readDouble(),
        if (p.readInt() == 0) null else p.readDouble(),
        p.readString(),
        p.readSerializable() as Date?,
        p.readString(),
        p.readString(),
        if (p.readInt() != 0) AlternativeLanguages.CREATOR.createFromParcel(p) else null,
        p.readString()
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must be changed the same way in the Parcel
     * constructor, or every later read is misaligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null status costs one int (0); a set status writes 1 and then the constant's name.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The constructor restores the constant with valueOf on this name, which throws
            // IllegalArgumentException if no constant has that name.
            out.writeString(status.name)
        }
        // A boolean takes two ints: null is 0, true is 1,1 and false is 1,0.
        if (hasUniqueSession == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasUniqueSession) 1 else 0)
        }
        // The flag is needed because writeDouble has no null form; a price of 1500.0 is written as
        // 1 followed by 1500.0.
        if (firstSessionStartingPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(firstSessionStartingPrice)
        }
        if (hasHigherBidRight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasHigherBidRight) 1 else 0)
        }
        if (isForcedSale == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isForcedSale) 1 else 0)
        }
        if (lastSessionReachedPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lastSessionReachedPrice)
        }
        if (overbidSessionStartingPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(overbidSessionStartingPrice)
        }
        if (pendingOverbidAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(pendingOverbidAmount)
        }
        // No flag is needed here, since writeString and readString already carry null.
        out.writeString(pendingOverbidDeadline)
        // The Date travels by Java serialization, and the constructor casts it back to Date?.
        out.writeSerializable(firstSessionDeadline)
        out.writeString(firstSessionDeadlineString)
        out.writeString(viewingArrangements)
        // The flag tells the constructor whether to call AlternativeLanguages.CREATOR; the nested
        // object then writes its own fields inline.
        if (alternativeViewingArrangements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            alternativeViewingArrangements.writeToParcel(out, flags)
        }
        out.writeString(venue)
    }

    /**
     * Delegates to the Parcel constructor, so it reads in exactly the order writeToParcel wrote.
     */
    class PublicSaleCreator : Parcelable.Creator<PublicSale> {
        override fun createFromParcel(parcel: Parcel): PublicSale {
            return PublicSale(parcel)
        }

        /**
         * The array starts with every slot null, which is why the element type is PublicSale?.
         */
        override fun newArray(size: Int): Array<PublicSale?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * The Parcelable framework looks up a static field named CREATOR, and JvmField exposes
         * this property as that field instead of a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PublicSale> = PublicSaleCreator()
    }

}
