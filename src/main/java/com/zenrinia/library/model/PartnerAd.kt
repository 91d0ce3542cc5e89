/*
 * Holds a partner ad's link, logo and label strings as Gson reads them, and passes them through an
 * Android Parcel as three plain strings.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PartnerAd(

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("logo")
	val logo: String? = null,

	@SerializedName("label")
	val label: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		parcel.writeString(this.link)
		parcel.writeString(this.logo)
		parcel.writeString(this.label)
	}

	class PartnerAdCreator : Parcelable.Creator<PartnerAd> {
		/**
		 * Reads the strings in the exact order writeToParcel wrote them. Reordering either side
		 * would silently put the logo value into link, and so on.
		 */
		override fun createFromParcel(parcel: android.os.Parcel): PartnerAd = PartnerAd(
	parcel.readString(), 
		parcel.readString(), 
		parcel.readString()
)

		override fun newArray(size: Int): Array<PartnerAd?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PartnerAd> = PartnerAdCreator()
	}
}
