/*
 * Serializable button layout kinds, where UNDEFINED is UnrealButtonLayout's default.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Serializable

@Serializable
enum class UnrealButtonLayoutType {
    UNDEFINED,
    COLUMN,
    ROW,
    GRID,
}
