/*
 * Defines fixed color roles and the 0.38 disabled alpha used for content.
 */
package unnamed

object ContentTokens {
    const val disabledAlpha: Float = 0.38F
    val primaryContent: ColorRole = ColorRole.Primary
    private val secondaryContent: ColorRole = ColorRole.OnSurface
    private val outline: ColorRole = ColorRole.OnSurfaceVariant
}
