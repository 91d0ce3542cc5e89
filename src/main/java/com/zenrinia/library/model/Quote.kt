/*
 * Holds three integer tax amounts read by Gson, and passes them through an Android Parcel. A flag
 * before each value keeps null distinct from zero.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Quote(

	@SerializedName("totalTaxes")
	val totalTaxes: Int? = null,

	@SerializedName("withTaxes")
	val withTaxes: Int? = null,

	@SerializedName("withoutTaxes")
	val withoutTaxes: Int? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		// 0 marks a missing value and 1 comes before a real one, so a genuine amount of 0 comes
		// back as 0 rather than null.
		if (this.totalTaxes == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.totalTaxes)
		}
		if (this.withTaxes == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.withTaxes)
		}
		if (this.withoutTaxes == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.withoutTaxes)
		}
	}

	class QuoteCreator : Parcelable.Creator<Quote> {
		/**
		 * For example, null, 120 and 100 write 0, 1, 120, 1, 100, and reading each flag before its
		 * value gives back null, 120, 100.
		 */
		override fun createFromParcel(parcel: android.os.Parcel): Quote = Quote(
	if (parcel.readInt() == 0) null else parcel.readInt(), 
		if (parcel.readInt() == 0) null else parcel.readInt(), 
		if (parcel.readInt() == 0) null else parcel.readInt()
)

		override fun newArray(size: Int): Array<Quote?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Quote> = QuoteCreator()
	}
}
