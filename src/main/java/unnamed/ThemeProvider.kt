/*
 * Supplies three color sets: light, dark and high contrast.
 */
package unnamed

interface ThemeProvider {
    val lightColors : ThemeColors
    val darkColors : ThemeColors
    val highContrastColors: ThemeColors
}
