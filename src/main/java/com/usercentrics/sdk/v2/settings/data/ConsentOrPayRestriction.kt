/*
 * Serializable pairing of an integer id with a string value.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

@Serializable
data class ConsentOrPayRestriction(
    val id: Int,
    val value: String,
)
