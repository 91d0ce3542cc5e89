/*
 * Holds an image URL and its alternative text for AdMax, decoded by Gson and parcelled as two
 * nullable strings written and read in the same order, url first. equals and hashCode both use
 * exactly these two fields.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AdPicture(
	@SerializedName("url")     val url: String?,
	@SerializedName("altText") val altText: String?
) : Parcelable {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AdPicture) return false
		
		if (url     != other.url)     return false
		if (altText != other.altText) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		// With url null the start is 0, so the result is just the altText hash, or 0 when both are
		// null.
		var result = url?.hashCode() ?: 0
		result = 31 * result + (altText?.hashCode() ?: 0)
		return result
	}
	
	override fun toString(): String {
		return "AdPicture(url=$url, altText=$altText)"
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(url)
		parcel.writeString(altText)
	}
	
	companion object CREATOR: Parcelable.Creator<AdPicture> {
		override fun createFromParcel(parcel: Parcel): AdPicture {
			val url = parcel.readString()
			val altText = parcel.readString()
			
			return AdPicture(url, altText)
		}
		
		override fun newArray(size: Int): Array<AdPicture?> {
			return arrayOfNulls(size)
		}
	}
}
