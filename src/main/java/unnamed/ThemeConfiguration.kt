package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/**
 * Theme configuration holding the typography, color scheme, shapes, illustrations, icons and
 * animations of the application.
 */
internal data class ThemeConfiguration(

  /** Typography definition */
  val typography: ThemeTypography,

  /** Color Scheme definition */
  val colorScheme: @Composable () -> LazyCacheMap = {
    if (isSystemInDarkTheme()) defaultDarkColorScheme() else defaultLightColorScheme()
  },

  /** Shape set */
  val shapes: ThemeShapes = ThemeShapes(0),

  /** Illustrations configuration */
  val illustrations: ThemeIllustrations,

  /** Collection of icons for your app */
  val icons: ReducerHolder = ReducerHolder(null),

  /** Animations configuration */
  val animations: ThemeAnimations
)
