/*
 * Canvas on which every drawing, clipping, transform, save and restore call throws
 * UnsupportedOperationException. Using it anywhere fails at once instead of drawing nothing, and
 * no call changes any state. The arguments are never read.
 */
package unnamed

/**
 * A singleton object, so every caller shares the same stateless instance, and no method returns
 * normally.
 */
internal object ThrowingCanvas : Canvas {
  override fun translate(dx: Float, dy: Float) {
    throw UnsupportedOperationException()
  }
  override fun drawCircle(x: Float, radius: Long, paint: Paint) {
    throw UnsupportedOperationException()
  }
  override fun drawPath(path: Path, paint: Paint) {
    throw UnsupportedOperationException()
  }
  override fun drawImage(image: ImageBitmap, offset: Long, paint: Paint) {
    throw UnsupportedOperationException()
  }
  override fun drawArc(
      left: Float,
      top: Float,
      right: Float,
      bottom: Float,
      startAngle: Float,
      sweepAngle: Float,
      paint: Paint
  ) {
    throw UnsupportedOperationException()
  }
  override fun drawLine(p1: Long, p2: Long, paint: Paint) {
    throw UnsupportedOperationException()
  }
  override fun clipPath(path: Path) {
    throw UnsupportedOperationException()
  }
  override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, mode: Int) {
    throw UnsupportedOperationException()
  }
  override fun scale(sx: Float, sy: Float) {
    throw UnsupportedOperationException()
  }
  override fun save() {
    throw UnsupportedOperationException()
  }
  override fun drawImageRect(
      image: ImageBitmap,
      srcOffset: Long,
      srcSize: Long,
      dstOffset: Long,
      dstSize: Long,
      paint: Paint
  ) {
    throw UnsupportedOperationException()
  }
  override fun drawText(text: CalculationResult, paint: Paint) {
    throw UnsupportedOperationException()
  }
  override fun restore() {
    throw UnsupportedOperationException()
  }
  override fun drawRoundRect(
      left: Float,
      top: Float,
      right: Float,
      bottom: Float,
      radiusX: Float,
      radiusY: Float,
      paint: Paint
  ) {
    throw UnsupportedOperationException()
  }
  override fun rotate(degrees: Float) {
    throw UnsupportedOperationException()
  }
  override fun saveLayer() {
    throw UnsupportedOperationException()
  }
  override fun restoreLayer() {
    throw UnsupportedOperationException()
  }
  override fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
    throw UnsupportedOperationException()
  }
  override fun concat(matrix: FloatArray) {
    throw UnsupportedOperationException()
  }
}
