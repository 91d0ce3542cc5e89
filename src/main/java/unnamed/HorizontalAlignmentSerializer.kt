/*
 * Enum serializer for HorizontalAlignment covering all its entries, with left given as the
 * default.
 */
package unnamed

import be.pellatix.advertising.banner.nativerenderer.HorizontalAlignment

object HorizontalAlignmentSerializer : SafeDefaultEnumSerializer<HorizontalAlignment>(
    values = HorizontalAlignment.entries.toTypedArray(),
    defaultValue = HorizontalAlignment.left
)
