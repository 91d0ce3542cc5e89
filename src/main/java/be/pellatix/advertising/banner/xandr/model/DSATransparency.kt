/*
 * Serializable value pairing a domain string with its integer parameters.
 */
package be.pellatix.advertising.banner.xandr.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DSATransparency(
        val domain: String,
        val dsaParams: ArrayList<Int>
)
