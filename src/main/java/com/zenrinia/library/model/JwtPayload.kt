package com.zenrinia.library.model

import unnamed.BaseProvider as d_2

import nq.c_2

/**
 * Representation of a payload JSON Web Token
 */
class JwtPayload(iss: String, iat: Long): d_2(iss, iat) {

    /**
     * Expiration
     */
    @c_2("exp")
    var exp: Int? = null
        /**
         * Private setters keep these fields read-only outside the class while still letting the
         * JSON mapper fill them in.
         */
        private set

    @c_2("id")
    var id: String? = null
        private set

    @c_2("site")
    private var site: String? = null

    /**
     * These private fields are only filled when the payload is mapped from JSON and are never read
     * by the code here.
     */
    @c_2("version")
    private var version: String? = null

    @c_2("modeMasquerade")
    private var modeMasquerade: Boolean? = null

    /**
     * Logged user
     */
    @c_2("loggedUser")
    var loggedUser: LoggedUser? = null
        private set

    /**
     * Last name
     */
    @c_2("lastName")
    private var lastName: String? = null

    /**
     * First name
     */
    @c_2("firstName")
    private var firstName: String? = null

    /**
     * IP Address
     */
    @c_2("ip")
    private var ip: String? = null

    /**
     * User correlation id
     */
    @c_2("user_correlation_id")
    private var userCorrelationId: String? = null

    /**
     * Email
     */
    @c_2("email")
    private var email: String? = null

    /**
     * Username
     */
    @c_2("username")
    private var username: String? = null

    /**
     * Authorizations
     */
    @c_2("authorizations")
    var authorizations: Authorizations? = null
        /**
         * Callers can read authorizations but cannot replace them.
         */
        private set
}
