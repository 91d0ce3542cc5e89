/*
 * Serializable holder of a profile name, which falls back to a default when omitted.
 */
package be.pellatix.advertising.banner.config

import kotlinx.serialization.Serializable

@Serializable
class Platform constructor(
    val profileName: String = "immowebbe"
)
