/*
 * Auth error for the avivsecurity v1 package, catchable as AuthException.
 */
package com.pelrorel.toolkit.networking.avivsecurity.v1.error

import com.pelrorel.toolkit.networking.auth.error.AuthException

class AvivSecurityV1Exception(message: String) : AuthException(message)
