/*
 * Two serializable modes; kotlinx.serialization encodes each by its lowercase name, "fit" or
 * "fill".
 */
package be.pellatix.advertising.banner.xandr.model

import kotlinx.serialization.Serializable

@Serializable
public enum class ContentMode {
    fit,

    fill,
}
