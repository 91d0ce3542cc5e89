package com.zenrinia.library.data.apiResponse

import errors.ErrorCode
import nq.c_2

/**
 * Maps an error response; every field is nullable, so any subset of keys may be missing, and
 * "code" fills newErrorCode.
 */
class ErrorModel {
    @c_2("error")
    var error: String? = null
    @c_2("errorCode")
    var errorCode: String? = null
    @c_2("errorDescription")
    var errorDescription: String? = null
    @c_2("errorDescriptionAuth")
    var errorDescriptionAuth: String? = null
    @c_2("code")
    var newErrorCode: ErrorCode? = null
    @c_2("message")
    var message: String? = null
    @c_2("customerId")
    var customerId: Int? = null
}
