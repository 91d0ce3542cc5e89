/*
 * Holds the signed-in user's identifiers and token metadata, filled from JSON by Gson and passed
 * between components as a Parcelable. Every field is a val, so changing the correlation id means
 * building a new instance with withCorrelationId. writeToParcel and LoggedUserCreator must keep
 * the same six-field order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.IntParcelWriter
import com.google.gson.annotations.SerializedName

data class LoggedUser(

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("correlationId")
    val correlationId: String? = null,

    @SerializedName("xClientSource")
    val xClientSource: String? = null,

    @SerializedName("authOrigin")
    val authOrigin: String? = null,

    @SerializedName("refreshTokenTTL")
    val refreshTokenTTL: Int? = null,

    // The user type that the token carries; FavoriteIds copies it onto the loaded user.
    @SerializedName("userType")
    val userType: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoggedUser> = LoggedUserCreator()

        @JvmStatic
        fun withCorrelationId(user: LoggedUser, correlationId: String?) = LoggedUser(
            username = user.username,
            correlationId = correlationId,
            xClientSource = user.xClientSource,
            authOrigin = user.authOrigin,
            refreshTokenTTL = user.refreshTokenTTL,
            userType = user.userType
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(username)
            writeString(correlationId)
            writeString(xClientSource)
            writeString(authOrigin)
            // refreshTokenTTL needs no !! here because, as a val, it smart-casts after the null
            // check. The reader takes a zero presence int to mean null and then reads no value.
            if (refreshTokenTTL == null) writeInt(0) else IntParcelWriter.write(this, 1, refreshTokenTTL)
            writeString(userType)
        }
    }

    @Suppress("UNUSED")
    class LoggedUserCreator : Parcelable.Creator<LoggedUser> {
        /**
         * Four strings, then a presence int for refreshTokenTTL, then userType, matching writeToParcel.
         */
        override fun createFromParcel(source: Parcel) = LoggedUser(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<LoggedUser?>(size)
    }
}
