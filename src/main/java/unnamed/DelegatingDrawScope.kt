/*
 * Acts as a draw scope that forwards most drawing and unit-conversion calls to one inner
 * DrawScopeImpl while tracking which draw modifier node is drawing. drawNode installs a node's
 * canvas, size, density, layout direction and clipper into the shared context, runs the node's
 * draw, then puts the previous values back. When that node calls drawContent, the chain after it
 * is walked and each draw node found is passed to the owner's shared scope's drawNode, or the
 * wrapped coordinator is drawn when none follows, so calls nest recursively.
 */
package unnamed

class DelegatingDrawScope :
    DrawHelper,
    DrawScope {
  /**
   * The inner scope that receives forwarded calls; its context is swapped by drawNode and read by
   * drawContent.
   */
  val drawScope: DrawScopeImpl = DrawScopeImpl()
  /**
   * Set only while drawNode runs, so drawContent invoked outside a draw pass finds null.
   */
  var activeNode: DrawModifierNode? = null

  /**
   * Forwards unchanged to drawScope, as do the other drawing and conversion overrides except
   * drawContent, dpToPx and toDpFromPx.
   */
  override fun drawImage(
    image: ImageBitmap,
    topLeft: Long,
    alpha: Float,
    style: DrawStyle ,
    colorFilter: ClipShape ,
    blendMode: Int,
  ): Unit = drawScope.drawImage(image, topLeft, alpha, style, colorFilter, blendMode)

  override fun drawPath(
    path: Brush,
    color: Long,
    alpha: Long,
    style: Long,
    opacity: Float,
    colorFilter: DrawStyle ,
    blendMode: ClipShape ,
    filterQuality: Int,
  ): Unit = drawScope.drawPath(path, color, alpha, style, opacity, colorFilter, blendMode, filterQuality)

  override fun drawImageRect(
    image: Image,
    dstOffset: Brush,
    alpha: Float,
    blendMode: DrawStyle ,
    colorFilter: ClipShape ,
    filterQuality: Int,
  ): Unit = drawScope.drawImageRect(image, dstOffset, alpha, blendMode, colorFilter, filterQuality)

  override fun drawRect(
    brush: Long,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: DrawStyle,
    colorFilter: ClipShape,
    blendMode: Int,
  ): Unit = drawScope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode)

  override fun drawCircle(
    center: Brush,
    radius: Long,
    color: Long,
    alpha: Float,
    style: DrawStyle,
    colorFilter: ClipShape ,
    blendMode: Int,
  ): Unit = drawScope.drawCircle(center, radius, color, alpha, style, colorFilter, blendMode)

  // Draws the next draw modifier nodes (kind bit 4) in the chain, or the wrapped
  // coordinator when the active node has none after it.
  override fun drawContent() {
    val drawContext = drawScope.context
    val canvas = drawContext.canvas
    val activeDrawNode = activeNode ?: error(
      "Attempting to drawContent for a `null` node. This usually means that " +
        "a call to ContentDrawScope#drawContent() has been captured inside a lambda, " +
        "and is being invoked outside of the draw pass. Capturing the scope this way is " +
        "unsupported - if you are trying to record drawContent with graphicsLayer.record(), " +
        "make sure you are using the GraphicsLayer#record function within DrawScope, " +
        "instead of the member function on GraphicsLayer."
    )
    // Searches only nodes after the active one for kind bit 4; findNodeInChain gives null once a
    // bit-2 node is reached, which sends control to the coordinator branch.
    val child = findNodeInChain(activeDrawNode, 4)
    if (child != null) {
      // Holds extra draw delegates when a delegating node has more than one; allocated lazily with
      // room for 16.
      var deferredChildren: ChannelBuffer<ModifierNodeImpl>? = null
      var node: ModifierNodeImpl? = child
      while (node != null) {
        // Each draw node is drawn on the same canvas with its own coordinator's size, which nests
        // another drawNode call.
        if (node is DrawModifierNode) {
          val clipStack = drawContext.clipper
          val coordinator = requireLayoutCoordinator(node, 4)
          val size = coordinator.measuredSize.toRawPackedFloats()
          coordinator.layoutNode.requireOwner().sharedDrawScope.drawNode(
            canvas,
            size,
            coordinator,
            node,
            clipStack
          )
        } else if ((node.kindSet and 4) != 0 &&
          node is DelegatingNode) {
          var child = node.delegate
          var count = 0
          while (child != null) {

            if ((child.kindSet and 4) != 0) {
              // For delegates A, B and C all with bit 4, A becomes node; at B both A and B are
              // pushed and node is cleared; C is pushed too.
              count++
              if (count == 1) {
                node = child
              } else {
                if (deferredChildren == null) {
                  deferredChildren = ChannelBuffer(arrayOfNulls<ModifierNodeImpl>(16), 0)
                }
                if (node != null) {
                  deferredChildren.push(node)
                  node = null
                }
                deferredChildren.push(child)
              }
            }

            child = child.child
          }

          // A single match is processed next without popping; with zero or several matches the
          // next node comes from deferredChildren.
          if (count == 1) continue
        }

        node = deferredChildren.pop()
      }
    } else {
      var layoutCoordinator = requireLayoutCoordinator(activeDrawNode, 4)
      // When the active node is the coordinator's tail, its content is the wrapped coordinator,
      // which must exist or the !! throws.
      if (layoutCoordinator.tail === activeDrawNode.nodeChain) {
        layoutCoordinator = layoutCoordinator.wrapped!!
      }
      layoutCoordinator.draw(canvas, drawContext.clipper)
    }
  }

  override fun drawArc(
    brush: Long,
    startAngle: Float,
    sweepAngle: Float,
    targetSize: Long,
    blendMode: Long,
    style: DrawStyle,
  ): Unit = drawScope.drawArc(brush, startAngle, sweepAngle, targetSize, blendMode, style)

  override fun drawLine(
    brush: Image,
    start: Long,
    pathEffect: DrawStyle,
  ): Unit = drawScope.drawLine(brush, start, pathEffect)

  override fun drawColorLine(
    color: Long,
    start: Long,
    end: Long,
    strokeWidth: Float,
  ): Unit = drawScope.drawColorLine(color, start, end, strokeWidth)

  override val drawContext: DrawContext
    get() = drawScope.context

  fun drawNode(
    canvas: Canvas,
    size: Long,
    localCoordinator: NodeCoordinator,
    drawNode: DrawModifierNode,
    clipStack: ShapeClipper,
  ) {
    // Saving the previous node and context values lets drawNode.draw call drawContent, which
    // reenters drawNode on the same context.
    val previousNode = activeNode
    activeNode = drawNode
    val layoutDirection = localCoordinator.layoutNode.layoutDirection
    val drawContext = drawScope.context
    val density = drawContext.density
    val previousLayoutDirection = drawContext.layoutDirection
    val previousCanvas = drawContext.canvas
    val previousSize = drawContext.size
    val previousClipStack = drawContext.clipper
    // The coordinator itself serves as the density source.
    drawContext.density = localCoordinator
    drawContext.layoutDirection = layoutDirection
    drawContext.canvas = canvas
    drawContext.size = size
    drawContext.clipper = clipStack
    // save pairs with restore in finally, so transforms or clips made by the node do not reach the
    // caller even if draw throws.
    canvas.save()
    try {
      drawNode.draw(this)
    } finally {
      canvas.restore()
      drawContext.density = density
      drawContext.layoutDirection = previousLayoutDirection
      drawContext.canvas = previousCanvas
      drawContext.size = previousSize
      drawContext.clipper = previousClipStack
    }
    activeNode = previousNode
  }

  override fun drawColorCircle(
    color: Long,
    alpha: Float,
    start: Long,
    end: DrawStyle,
  ): Unit = drawScope.drawColorCircle(color, alpha, start, end)

  override fun drawImageOffset(
    color: Brush,
    size: Long,
    cornerRadius: Long ,
    offset: Float,
    style: Float,
  ): Unit = drawScope.drawImageOffset(color, size, cornerRadius, offset, style)

  override fun roundToPx(
    color: Float,
  ): Int = drawScope.roundToPx(color)

  override fun drawPatch(
    image: ImageBitmap,
    dstOffset: Long,
    dstSize: Long,
    srcOffset: Long,
    srcSize: Long,
    alpha: Float,
    style: DrawStyle,
    colorFilter: ClipShape,
    blendMode: Int,
    filterQuality: Int,
  ): Unit = drawScope.drawPatch(image, dstOffset, dstSize, srcOffset, srcSize, alpha, style, colorFilter, blendMode, filterQuality)

  override val center: Long
    get() = drawScope.center

  /**
   * Multiplies by density, e.g. 10 at density 2.5 gives 25 pixels; toDpFromPx divides 25 back to
   * 10.
   */
  override fun dpToPx(
    color: Float,
  ): Float = drawScope.density * color

  override fun toPx(
    color: Long,
  ): Float = drawScope.toPx(color)

  override fun toDp(
    color: Long,
  ): Float = drawScope.toDp(color)

  override val size: Long
    get() = drawScope.size

  override val density: Float
    get() = drawScope.density

  override val fontScale: Float
    get() = drawScope.fontScale

  override val layoutDirection: LayoutDirection
    get() = drawScope.layoutDirection

  override fun drawRoundRect(
    center: Long,
    size: Long,
    cornerRadius: Long,
    alpha: Long,
    style: DrawStyle,
  ): Unit = drawScope.drawRoundRect(center, size, cornerRadius, alpha, style)

  override fun toPxSize(
    color: Long,
  ): Long = drawScope.toPxSize(color)

  override fun toSize(
    color: Float,
  ): Long = drawScope.toSize(color)

  override fun toPxFromInt(
    color: Int,
  ): Float = drawScope.toPxFromInt(color)

  override fun toDpFromPx(
    color: Float,
  ): Float = color / drawScope.density

  override fun toDpSize(
    color: Long,
  ): Long = drawScope.toDpSize(color)

  override fun toSp(
    color: Float,
  ): Long = drawScope.toSp(color)
}
