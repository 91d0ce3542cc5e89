package com.zenrinia.library.data.apis

import com.google.gson.annotations.SerializedName

/** The body of a log-in on the user API; the site is the one the app's other user calls send. */
data class LoginInfo(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("site") val site: String = "IMMOWEB_ALL"
)
