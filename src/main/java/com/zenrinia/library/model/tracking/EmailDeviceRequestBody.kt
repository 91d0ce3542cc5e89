package com.zenrinia.library.model.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * Parcelable request body pairing a device id with an email; the SerialValue names fix the JSON
 * keys.
 */
@Parcelize
data class EmailDeviceRequestBody(
        @SerialValue("deviceId") val deviceId: String,
        @SerialValue("email") val email: String
) : Parcelable
