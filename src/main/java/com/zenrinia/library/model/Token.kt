/*
 * Pairs a JwtToken with a JwtPayload as nullable fields that Gson fills from JSON.
 */
package com.zenrinia.library.model

import com.google.gson.annotations.SerializedName

public data class Token(
        @SerializedName("jwtToken")
        public var jwtToken: JwtToken? = null,

        @SerializedName("jwtPayload")
        public var jwtPayload: JwtPayload? = null
)
