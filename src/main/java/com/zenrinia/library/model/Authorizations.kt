/*
 * Gson-mapped container for an authorizations version string and its list of statements, both
 * nullable.
 */
package com.zenrinia.library.model

import com.google.gson.annotations.SerializedName
import unnamed.Statement

data class Authorizations(
    @SerializedName("version")
    var version: String? = null,

    @SerializedName("statements")
    var statements: List<Statement>? = null
)
