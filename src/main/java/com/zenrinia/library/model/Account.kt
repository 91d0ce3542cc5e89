/*
 * Account settings and login data that Gson maps from JSON and that can travel through an Android
 * Parcel. writeToParcel and AccountCreator must handle the fields in the same order, with a
 * presence flag before the nullable Boolean.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

data class Account (
    @SerializedName("acceptsHtmlEmails")
    private var acceptsHtmlEmails: Boolean? = null,

    @SerializedName("lastConnection")
    private var lastConnection: Date? = null,

    @SerializedName("lastLogin")
    private var lastLogin: Date? = null,

    @SerializedName("connectionOrigin")
    private var connectionOrigin: String? = null,

    @SerializedName("password")
    private var password: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {

        // Writes 1 and then the value as 1 or 0, or a single 0 for null; for example, false gives
        // 1,0 and null gives 0.
        acceptsHtmlEmails?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)

        writeSerializable(lastConnection)

        writeSerializable(lastLogin)

        writeString(connectionOrigin)
        writeString(password)
    }

    class AccountCreator : Parcelable.Creator<Account> {
        /**
         * Reads fields in write order; the first readInt is the presence flag, so the value is
         * read only when that flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Account(
                acceptsHtmlEmails = if (readInt() == 0) null else readInt() != 0,
                lastConnection = readSerializable() as Date?,
                lastLogin = readSerializable() as Date?,
                connectionOrigin = readString(),
                password = readString()
            )
        }
        override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Account> = AccountCreator()
    }

}
