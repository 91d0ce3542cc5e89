/*
 * Carries an account-activation token, both as a Gson request body under the JSON key "token" and
 * as a Parcelable that writes and reads back just that one string.
 */
package com.zenrinia.library.model.internal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This object is used as a request body for account activation calls
 */

data class AccountActivationBody(@SerializedName("token") private val token: String?) : Parcelable {

    /**
     * Builds a body whose token is null.
     */
    constructor() : this(null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.token)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivationBody> = AccountActivationBodyCreator()
    }

    /**
     * Restores the token with one readString, the counterpart of the single write in
     * writeToParcel.
     */
    class AccountActivationBodyCreator : Parcelable.Creator<AccountActivationBody> {
        override fun createFromParcel(parcel: Parcel): AccountActivationBody {
            return AccountActivationBody(parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountActivationBody?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
