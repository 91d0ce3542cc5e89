/*
 * Holds country, postal code, locality, region and street strings read by Gson, and sends them
 * through an Android Parcel. The five strings, nulls included, are written and read back by
 * position, so the reader and the writer must list them in the same order.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Provided(

	@SerializedName("country")
	val country: String?,

	@SerializedName("postalCode")
	val postalCode: String?,

	@SerializedName("locality")
	val locality: String?,

	@SerializedName("region")
	val region: String?,

	@SerializedName("street")
	val street: String?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		parcel.writeString(this.country)
		parcel.writeString(this.postalCode)
		parcel.writeString(this.locality)
		parcel.writeString(this.region)
		parcel.writeString(this.street)
	}

	class ProvidedCreator : Parcelable.Creator<Provided> {
		/**
		 * Reads by position, mirroring writeToParcel: the first string becomes country and the
		 * fifth becomes street.
		 */
		override fun createFromParcel(parcel: android.os.Parcel): Provided = Provided(
	parcel.readString(), 
		parcel.readString(), 
		parcel.readString(), 
		parcel.readString(), 
		parcel.readString()
)

		override fun newArray(size: Int): Array<Provided?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Provided> = ProvidedCreator()
	}
}
