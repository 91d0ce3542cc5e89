/*
 * Gives default color tokens and alpha levels for a surface; the disabled color reuses the content
 * color.
 */
package unnamed

object SurfaceDefaults {
    val color = ColorToken.Primary

    val contentColor = ColorToken.OnSurface

    val disabledColor = contentColor

    val hoverAlpha = 0.1f

    val disabledAlpha = 0.38f

    val onColor = ColorToken.OnPrimary
}
