/*
 * Carries the email and push notification settings that Gson reads from the "email" and "push"
 * keys, and moves them through an Android Parcel. writeToParcel and NotificationsCreator share one
 * layout: for each field a presence flag, then that object's own fields when the flag is 1.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Notifications(

	@SerializedName("email")
	val email: Email? = null,

	@SerializedName("push")
	val push: Push? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		// A lone 0 marks null; after a 1, Email writes its own fields, and the creator rebuilds
		// them with Email.CREATOR in this same order.
		if (this.email == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			this.email.writeToParcel(parcel, flags)
		}
		if (this.push == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			this.push.writeToParcel(parcel, flags)
		}
	}

	class NotificationsCreator : Parcelable.Creator<Notifications> {
		override fun createFromParcel(parcel: android.os.Parcel): Notifications = Notifications(if (parcel.readInt() == 0) null else Email.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else Push.CREATOR.createFromParcel(parcel))

		override fun newArray(size: Int): Array<Notifications?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Notifications> = NotificationsCreator()
	}
}
