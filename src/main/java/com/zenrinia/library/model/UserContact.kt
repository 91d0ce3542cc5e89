/*
 * Holds an email address and phone and mobile calling-time strings, mapped from JSON by Gson and
 * passed through an Android Parcel. It extends BaseObservable, but none of its properties notifies
 * listeners, and all of them are read-only after construction.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class UserContact(
    @field:SerializedName("email")
    val email: String? = null,
    @field:SerializedName("phoneCallingTime")
    val phoneCallingTime: String? = null,
    @field:SerializedName("mobileCallingTime")
    val mobileCallingTime: String? = null
) : BaseObservable(), Parcelable {
    companion object CREATOR : Parcelable.Creator<UserContact> {
        /**
         * Reads three strings in the same order writeToParcel writes them: email, phone calling
         * time, then mobile calling time.
         */
        override fun createFromParcel(parcel: Parcel): UserContact =
            UserContact(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<UserContact?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phoneCallingTime)
        parcel.writeString(mobileCallingTime)
    }
}
