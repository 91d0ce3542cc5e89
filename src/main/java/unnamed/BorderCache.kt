/*
 * Mutable holder for a bitmap, canvas, draw scope and border path, each starting as null.
 */
package unnamed

data class BorderCache(
    var imageBitmap: BitmapImage? = null,
    var canvas: DrawCanvas? = null,
    var canvasDrawScope: DrawScopeImpl? = null,
    var borderPath: CoroutineScopeHolder? = null
)
