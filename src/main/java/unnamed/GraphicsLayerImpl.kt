/*
 * Declares what a graphics layer backend provides. It records drawing with an invalidation
 * callback and draws into a canvas with a clipper. It takes a position, pivot and layer
 * parameters, and maps points and rects through its matrix, forward or inverse.
 */
package unnamed

internal interface GraphicsLayerImpl {
    fun discard()
    fun getUnderlyingMatrix(): Matrix
    fun setPosition(position: IntOffset)
    fun record(
        block: (Canvas, ShapeClipper) -> Unit,
        onInvalidated: () -> Unit
    )
    fun drawTo(canvas: Canvas, parentLayer: ShapeClipper)
    fun setLayerParams(params: LayerParams)
    fun invalidate()
    fun setPivot(pivot: Long)
    fun mapPoint(offset: Long, inverse: Boolean): Long
    fun concatMatrix(value: Matrix)
    fun destroy()
    fun isInside(point: Long): Boolean
    fun mapRect(rect: MutableRect, inverse: Boolean)
    fun invertMatrix(value: Matrix)
}
