package com.pelrorel.toolkit.networking.auth.error

/**
 * Exception to handle networking related exceptions
 */
open class AuthException(message: String) : Exception(message)
