/*
 * Resolves surface colors from SurfaceTokens. colorWithOpacity reads the tokens from the
 * composition local and applies an opacity step. tonalElevationColor takes the tokens as an
 * argument and blends the brand tint over the default surface according to elevation.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.math.ln

object CacheDefaults2 {

    val DefaultSurfaceColor = ColorValue.Transparent

    /**
     * This is a static local, so readers with no provider above them get
     * SurfaceTokens.create(null).
     */
    val LocalSurfaceTokens = staticCompositionLocalOf<SurfaceTokens> { SurfaceTokens.create(null) }

    @Composable
    fun colorWithOpacity(
        surfaceToken: ColorToken,
        opacity: Opacity = Opacity.OpacityFull
    ): Long {
        val surfaceTokens = LocalSurfaceTokens.current
        val color = surfaceTokens.getCachedValue(surfaceToken)

        // A token color whose alpha is already below 1 is returned unchanged, so the opacity
        // argument only affects fully opaque colors.
        return if (color.alpha < 1f) {
            color
        } else {
            val levels = OpacityDefaults.levels
            // Maps the Opacity ordinal to a step in OpacityDefaults.levels. Ordinal 0 gives alpha
            // 0, which is fully transparent.
            val alpha = when (opacity.ordinal) {
                0 -> 0f
                1 -> levels.step1
                2 -> levels.step2
                3 -> levels.step3
                4 -> levels.step4
                5 -> levels.step5
                6 -> levels.step6
                7 -> levels.step7
                8 -> levels.step8
                9 -> levels.step9
                10 -> levels.step10
                else -> throw NoWhenBranchMatchedException()
            }
            color.withAlpha(alpha)
        }
    }


    fun tonalElevationColor(tokens: SurfaceTokens, tonalElevation: Float): Long {
        val surface = tokens.getCachedValue(ColorToken.SurfaceDefaultDefault)
        val surfaceTint = tokens.getCachedValue(ColorToken.SurfaceBrandPrimaryDefault)

        // Zero elevation returns the plain surface with no tint.
        return if (tonalElevation.isEqual(0f)) {
            surface
        } else {
            // Tint alpha grows logarithmically with the elevation
            val alpha = (((4.5f * ln(tonalElevation + 1)) + 2f) / 100f)
            // For elevation 3, ln(4) is about 1.386, and 4.5 times that is about 6.24. Adding 2
            // gives 8.24, and dividing by 100 gives 0.082. The tint is therefore composited at
            // roughly 8% alpha over the surface.
            surfaceTint
                .withAlpha(alpha)
                .compositeOver(surface)
        }
    }

}
