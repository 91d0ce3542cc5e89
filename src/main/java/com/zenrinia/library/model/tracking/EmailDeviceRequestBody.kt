package com.zenrinia.library.model.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelable request body pairing a device id with an email; the SerializedName names fix the JSON
 * keys.
 */
@Parcelize
data class EmailDeviceRequestBody(
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("email") val email: String
) : Parcelable
