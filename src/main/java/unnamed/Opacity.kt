/*
 * Eleven opacity steps: none, 10 through 90, then full.
 */
package unnamed

enum class Opacity {
    OpacityNone,
    Opacity10,
    Opacity20,
    Opacity30,
    Opacity40,
    Opacity50,
    Opacity60,
    Opacity70,
    Opacity80,
    Opacity90,
    OpacityFull
}
