package unnamed

import be.pellatix.advertising.banner.nativerenderer.ContentMode

/**
 * Unknown or missing content modes decode as fit.
 */
internal object ContentModeSerializer : SafeDefaultEnumSerializer<ContentMode>(
    values = ContentMode.entries.toTypedArray(),
    defaultValue = ContentMode.fit,
)
