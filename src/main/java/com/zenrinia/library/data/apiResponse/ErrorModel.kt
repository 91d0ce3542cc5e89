/*
 * Holds an error response body that Gson fills from JSON by each @SerializedName key; every field
 * is nullable and stays null when its key is absent.
 */
package com.zenrinia.library.data.apiResponse

import errors.ErrorCode
import com.google.gson.annotations.SerializedName

class ErrorModel {
    @SerializedName("error")
    var error: String? = null
    @SerializedName("errorCode")
    var errorCode: String? = null
    @SerializedName("errorDescription")
    var errorDescription: String? = null
    @SerializedName("errorDescriptionAuth")
    var errorDescriptionAuth: String? = null
    /**
     * The JSON key "code" lands in newErrorCode, typed as ErrorCode rather than a String like
     * errorCode.
     */
    @SerializedName("code")
    var newErrorCode: ErrorCode? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("customerId")
    var customerId: Int? = null
}
