/*
 * Holds a user's issue report as read by Gson: an enum issue type, an email and a message. It is
 * carried through an Android Parcel. The enum is parcelled by its constant name behind a presence
 * flag, and the two strings follow directly.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.zenrinia.library.model.enums.ReportType
import com.google.gson.annotations.SerializedName

data class Report(

	@SerializedName("issueType")
        val issueType: ReportType? = null,

	@SerializedName("userEmail")
	val userEmail: String? = null,

	@SerializedName("message")
	val message: String? = null
) : Parcelable {
	override fun describeContents() = 0

	// The issue type is labelled "reportType" in the text form.
	override fun toString(): String =
		"Report(reportType=" + this.issueType + ", userEmail=" + this.userEmail + ", message=" + this.message + ")"

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		if (this.issueType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Storing the name rather than the ordinal means that reordering the ReportType
			// constants does not change which one is read back.
			parcel.writeString(this.issueType.name)
		}
		parcel.writeString(this.userEmail)
		parcel.writeString(this.message)
	}

	class ReportCreator : Parcelable.Creator<Report> {
		override fun createFromParcel(parcel: android.os.Parcel): Report = Report(
	if (parcel.readInt() == 0) null else ReportType.valueOf(parcel.readString()!!), 
		parcel.readString(), 
		parcel.readString()
)

		override fun newArray(size: Int): Array<Report?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Report> = ReportCreator()
	}
}
