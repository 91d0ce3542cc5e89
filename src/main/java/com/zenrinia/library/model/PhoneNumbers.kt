/*
 * Holds one phone number with its type, contact hours and validation date as Gson-read strings,
 * and copies it through an Android Parcel. Parcel strings may be null, so no presence flags are
 * needed.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhoneNumbers(

	@SerializedName("number")
	val number: String?,

	@SerializedName("type")
	val type: String?,

	@SerializedName("contactHours")
	val contactHours: String?,

	@SerializedName("validationDate")
	val validationDate: String?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		parcel.writeString(this.number)
		parcel.writeString(this.type)
		parcel.writeString(this.contactHours)
		parcel.writeString(this.validationDate)
	}

	class PhoneNumbersCreator : Parcelable.Creator<PhoneNumbers> {
		/**
		 * The field order must match writeToParcel: number, type, contactHours, validationDate.
		 * Any mismatch shifts values into the wrong fields.
		 */
		override fun createFromParcel(parcel: android.os.Parcel): PhoneNumbers = PhoneNumbers(
	parcel.readString(), 
		parcel.readString(), 
		parcel.readString(), 
		parcel.readString()
)

		override fun newArray(size: Int): Array<PhoneNumbers?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PhoneNumbers> = PhoneNumbersCreator()
	}
}
