package be.pellatix.advertising.banner.nativerenderer

import unnamed.SafeDefaultEnumSerializer

/**
 * Unknown or missing vertical alignments decode as top.
 */
object VerticalAlignmentSerializer : SafeDefaultEnumSerializer<VerticalAlignment>(
    values = VerticalAlignment.entries.toTypedArray(),
    defaultValue = VerticalAlignment.top,
)
