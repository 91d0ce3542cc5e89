package com.zenrinia.library.model

import unnamed.JsonName
import unnamed.Statement

/**
 * Plain JSON model; unlike its neighbours it is not Parcelable.
 */
data class Authorizations(
    @JsonName("version")
    var version: String? = null,

    @JsonName("statements")
    var statements: List<Statement>? = null
)
