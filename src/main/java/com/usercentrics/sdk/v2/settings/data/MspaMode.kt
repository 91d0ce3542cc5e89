/*
 * Lists three serializable MSPA modes, each encoded by its constant name under default
 * serialization.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

@Serializable
internal enum class MspaMode {
    NOT_APPLICABLE,
    SERVICE_PROVIDER,
    OPT_OUT_OPTION
}
