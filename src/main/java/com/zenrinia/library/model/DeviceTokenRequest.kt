/*
 * Pairs a device token with a device type under the Gson keys "deviceToken" and "deviceType", and
 * writes both to an Android Parcel in that order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceTokenRequest(
    @SerializedName("deviceToken")
    val deviceToken: String,
    @SerializedName("deviceType")
    val deviceType: String
) : Parcelable {
    /**
     * Both reads use !!, so a parcel holding a null string here throws instead of building a
     * request.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceToken)
        parcel.writeString(deviceType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DeviceTokenRequest> {
        override fun createFromParcel(parcel: Parcel) = DeviceTokenRequest(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DeviceTokenRequest>(size)
    }
}
