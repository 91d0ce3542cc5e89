// Stand-in for the Usercentrics SDK's exception type, which is not served.
package com.usercentrics.sdk.errors

open class UsercentricsException(message: String, cause: Throwable? = null) : Exception(message, cause)

class NotInitializedException(message: String?, cause: Throwable?) :
    UsercentricsException(message ?: "Usercentrics was not initialized", cause)

class NotReadyException : UsercentricsException("Usercentrics is not ready yet")
