/*
 * Holds the claims of a decoded JWT payload, filled by Gson from the JSON keys named in each
 * SerializedName, on top of iss and iat kept by JwtPayloadBase. Outside code can read only exp,
 * id, loggedUser and authorizations, and none of them through a public setter, so their values
 * come from deserialization only.
 */
package com.zenrinia.library.model

import unnamed.JwtPayloadBase

import com.google.gson.annotations.SerializedName

/**
 * Representation of a payload JSON Web Token
 */
class JwtPayload(iss: String, iat: Long): JwtPayloadBase(iss, iat) {

    /**
     * Expiration
     */
    @SerializedName("exp")
    var exp: Int? = null
        /**
         * Gson writes the backing field directly, so the private setter does not stop it from
         * filling the value.
         */
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("site")
    private var site: String? = null

    @SerializedName("version")
    private var version: String? = null

    @SerializedName("modeMasquerade")
    private var modeMasquerade: Boolean? = null

    /**
     * Logged user
     */
    @SerializedName("loggedUser")
    var loggedUser: LoggedUser? = null
        private set

    /**
     * Last name
     */
    @SerializedName("lastName")
    private var lastName: String? = null

    /**
     * First name
     */
    @SerializedName("firstName")
    private var firstName: String? = null

    /**
     * IP Address
     */
    @SerializedName("ip")
    private var ip: String? = null

    /**
     * User correlation id
     */
    @SerializedName("user_correlation_id")
    private var userCorrelationId: String? = null

    /**
     * Email
     */
    @SerializedName("email")
    private var email: String? = null

    /**
     * Username
     */
    @SerializedName("username")
    private var username: String? = null

    /**
     * Authorizations
     */
    @SerializedName("authorizations")
    var authorizations: Authorizations? = null
        private set
}
