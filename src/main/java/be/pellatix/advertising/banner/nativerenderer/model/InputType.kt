/*
 * Enumerates five input kinds, which InputTypeSerializer encodes and decodes instead of default
 * enum serialization.
 */
package be.pellatix.advertising.banner.nativerenderer.model

import kotlinx.serialization.Serializable
import unnamed.InputTypeSerializer

@Serializable(with = InputTypeSerializer::class)
enum class InputType {
    EMAIL,

    PHONE,

    NAME,

    AGE,

    TEXT,
}
