package com.zenrinia.library.data.apis

import com.google.gson.annotations.SerializedName

/** The body of a session renewal: the refresh token of the session, or the JWT that a reset-password link carries. */
data class RenewInfo(@SerializedName("token") val token: String)
