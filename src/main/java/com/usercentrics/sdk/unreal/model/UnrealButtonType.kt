/*
 * Serializable button kinds, each mapped to the SDK's ButtonType constant of the same name.
 */
package com.usercentrics.sdk.unreal.model

import com.usercentrics.sdk.ButtonType
import kotlinx.serialization.Serializable

@Serializable
enum class UnrealButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE;

    /**
     * The when is exhaustive, so any new constant must be mapped here for the code to compile.
     */
    fun toButtonType(): ButtonType = when (this) {
        ACCEPT_ALL -> ButtonType.ACCEPT_ALL
        DENY_ALL -> ButtonType.DENY_ALL
        MORE -> ButtonType.MORE
        SAVE -> ButtonType.SAVE
    }
}
