/*
 * Serializable choice between two purpose list styles, boxed or flat.
 */
package com.usercentrics.sdk

import kotlinx.serialization.Serializable

@Serializable
enum class PurposeListStyle {
    BOXED,
    FLAT
}
