package com.zenrinia.library.model

import com.google.gson.annotations.SerializedName

/**
 * Representation of a JSON Web Token
 */
data class JwtToken(
    @SerializedName("tokenType") val tokenType: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null
)
