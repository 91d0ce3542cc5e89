package com.zenrinia.library.model

import nq.c_2

/**
 * Representation of a JSON Web Token
 */
data class JwtToken(
    @c_2("tokenType") val tokenType: String? = null,
    @c_2("token") val token: String? = null,
    @c_2("refreshToken") val refreshToken: String? = null
)
