/*
 * Holds the server's answer to a save-search call: the outcome plus two login flags, mapped by
 * Gson and Parcelable.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SaveSearchResponse(@SerializedName("status") val status: Status2?,
                              @SerializedName("loggedIn") val loggedIn: Boolean,
                              @SerializedName("isAnonymous") val isAnonymous: Boolean) : Parcelable {

    /**
     * The JSON values map one-to-one onto the constant names.
     */
    enum class Status2 {
        @SerializedName("SUCCESS")
        SUCCESS,
        @SerializedName("DUPLICATE")
        DUPLICATE;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The status is stored by its constant name after a 1 marker. On read, valueOf throws
            // IllegalArgumentException if the name matches no constant.
            parcel.writeString(status.name)
        }
        parcel.writeInt(if (loggedIn) 1 else 0)
        parcel.writeInt(if (isAnonymous) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveSearchResponse> {
        override fun createFromParcel(parcel: Parcel): SaveSearchResponse {
            return SaveSearchResponse(
                    if (parcel.readInt() == 0) null else Status2.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SaveSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
