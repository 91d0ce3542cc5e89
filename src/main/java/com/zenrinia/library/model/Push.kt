/*
 * Holds the push notification frequency as a Gson-read string, and parcels it as a single string.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Push(

	@SerializedName("frequency")
	var frequency: String?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		// Because frequency is a var, the parcel holds only the value it had when this line ran.
		parcel.writeString(this.frequency)
	}

	class PushCreator : Parcelable.Creator<Push> {
		override fun createFromParcel(parcel: android.os.Parcel): Push = Push(
	parcel.readString()
)

		override fun newArray(size: Int): Array<Push?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Push> = PushCreator()
	}
}
