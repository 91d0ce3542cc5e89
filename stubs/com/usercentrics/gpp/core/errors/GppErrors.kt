// Stand-in for the Usercentrics GPP library's error types, which are not served.
package com.usercentrics.gpp.core.errors

open class GppError(message: String, cause: Throwable? = null) : Exception(message, cause)

class GppDecodingError(message: String, cause: Throwable? = null) : GppError(message, cause)

class GppEncodingError(message: String, cause: Throwable? = null) : GppError(message, cause)

class GppFieldError(message: String, cause: Throwable? = null) : GppError(message, cause)
