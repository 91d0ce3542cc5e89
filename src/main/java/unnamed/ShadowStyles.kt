/*
 * Defines eight shadow presets in four sizes, each with a primary and a secondary colour variant.
 * Within a size, both variants share their two dimensions. From small to extra large, the first
 * argument grows 11, 12, 14 and 16 dp and the last 16, 16, 20 and 24 dp.
 */
package unnamed

object ShadowStyles {
    val SMALL_SHADOW_PRIMARY = ShadowStyle(
        Dimensions.dp(11),
        ShadowColors.primary,
        Dimensions.dp(16)
    )
    val SMALL_SHADOW_SECONDARY = ShadowStyle(
        Dimensions.dp(11),
        ShadowColors.secondary,
        Dimensions.dp(16)
    )

    val MEDIUM_SHADOW_PRIMARY = ShadowStyle(
        Dimensions.dp(12),
        ShadowColors.primary,
        Dimensions.dp(16)
    )
    val MEDIUM_SHADOW_SECONDARY = ShadowStyle(
        Dimensions.dp(12),
        ShadowColors.secondary,
        Dimensions.dp(16)
    )

    val LARGE_SHADOW_PRIMARY = ShadowStyle(
        Dimensions.dp(14),
        ShadowColors.primary,
        Dimensions.dp(20)
    )
    val LARGE_SHADOW_SECONDARY = ShadowStyle(
        Dimensions.dp(14),
        ShadowColors.secondary,
        Dimensions.dp(20)
    )

    val XLARGE_SHADOW_PRIMARY = ShadowStyle(
        Dimensions.dp(16),
        ShadowColors.primary,
        Dimensions.dp(24)
    )
    val XLARGE_SHADOW_SECONDARY = ShadowStyle(
        Dimensions.dp(16),
        ShadowColors.secondary,
        Dimensions.dp(24)
    )
}
