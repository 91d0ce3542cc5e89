/*
 * Binds SafeDefaultEnumSerializer to every AlternativeAdMode entry, passing PARALLEL as its
 * default value.
 */
package unnamed

import be.pellatix.advertising.banner.base.model.AlternativeAdMode

object AlternativeAdModeSerializer : SafeDefaultEnumSerializer<AlternativeAdMode>(
    values = AlternativeAdMode.entries.toTypedArray(),
    defaultValue = AlternativeAdMode.PARALLEL,
)
