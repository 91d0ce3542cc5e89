/*
 * Wraps a single Classified as an Ad subtype, with equality, hashing, text form and parcel form
 * all based only on that classified value.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.feature.classified.data.model.Classified
import com.google.gson.annotations.SerializedName

class AdAgencyInTheSpotlight(
    @SerializedName("classified") private val classified: Classified?
) : Ad() {
	constructor() : this(null)
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AdAgencyInTheSpotlight) return false
		
		if (classified != other.classified) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		return classified?.hashCode() ?: 0
	}
	
	override fun toString(): String {
		return "AdAgencyInTheSpotlight(classified=$classified)"
	}
	
	override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the class name along with the data and accepts null.
        // createFromParcel reads it back with this class's loader. The inherited Ad fields are
        // neither written nor read, so a recreated instance has them null from Ad().
        parcel.writeParcelable(classified, flags)
    }

    companion object CREATOR : Parcelable.Creator<AdAgencyInTheSpotlight> {
        override fun createFromParcel(parcel: Parcel): AdAgencyInTheSpotlight {
            val classified = parcel.readParcelable<Classified>(AdAgencyInTheSpotlight::class.java.classLoader)

            return AdAgencyInTheSpotlight(classified)
        }

        override fun newArray(size: Int): Array<AdAgencyInTheSpotlight?> {
            return arrayOfNulls(size)
        }
    }
}
