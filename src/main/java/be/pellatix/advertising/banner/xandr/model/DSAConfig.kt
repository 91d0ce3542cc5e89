/*
 * Serializable value holding two integer settings and a list of DSATransparency entries.
 */
package be.pellatix.advertising.banner.xandr.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DSAConfig(
        val required: Int,
        val pubRender: Int,
        val transparencyList: ArrayList<DSATransparency>
)
