/*
 * Carries a reset token and a new password, which Gson serializes under "token" and "newPassword"
 * and which parcel as two strings.
 */
package com.zenrinia.library.model.internal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This object is used as a request body for reset password calls
 */

data class ResetPasswordBody(
    @SerializedName("token") private val token: String?,
    @SerializedName("newPassword") private val newPassword: String?
) : Parcelable {

    /**
     * Builds a body with both fields null.
     */
    constructor() : this(null, null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the token before newPassword. The creator's two readString calls depend on this
     * order, and swapping either side would exchange the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.token)
        parcel.writeString(this.newPassword)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ResetPasswordBody> = ResetPasswordBodyCreator()
    }

    class ResetPasswordBodyCreator : Parcelable.Creator<ResetPasswordBody> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordBody {
            return ResetPasswordBody(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ResetPasswordBody?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
