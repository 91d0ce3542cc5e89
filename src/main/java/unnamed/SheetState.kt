/*
 * Holds a draggable bottom sheet's state across the hidden, partially expanded and expanded
 * values, backed by a DraggableState whose anchors come from this object. Each move first asks
 * confirmValueChange about the target and animates only when it returns true. The animation goes
 * through animateTo, which drags from the current offset. skipPartiallyExpanded forbids
 * PartiallyExpanded both as the initial value and as a partialExpand target.
 */
package unnamed

class SheetState(
  private val skipPartiallyExpanded: Boolean,
  positionalThreshold: Supplier2,
  velocityThreshold: Supplier2,
  initialValue: SheetValue,
  private val confirmValueChange: Transformer2<SheetValue, Boolean>,
) {

  init {
    // Fails at construction with IllegalArgumentException.
    require(!(skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded)) {
      "The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true."
    }
  }

  internal var dragHandle: ObservableValue<*>? = BottomSheetDragHandle2.DRAG_HANDLE_SPEC

  /** Whether the modal bottom sheet is visible. */
  val isVisible: Boolean
    get() = state.currentValue != SheetValue.Hidden

  internal val state =
    DraggableState(
      initialValue = initialValue,
      confirmValueChange = confirmValueChange,
      positionalThreshold = SupplierAdapter(positionalThreshold, 1),
      velocityThreshold = velocityThreshold,
      anchors =
        SheetAnchorsProvider(
          this@SheetState
        ),
    )

  /**
   * Used as the velocity source by expand and halfExpand.
   */
  internal var expandedValue = SpecFactory.createCounter()

  /**
   * Used as the velocity source by hide and partialExpand.
   */
  internal var collapsedValue = SpecFactory.createCounter()

  internal suspend fun expand() {
    if (confirmValueChange.transform(SheetValue.Expanded)) {
      animateTo(SheetValue.Expanded, expandedValue)
    }
  }

  /** Animates the sheet to [SheetValue.Hidden] if the change is confirmed. */
  internal suspend fun hide() {
    if (confirmValueChange.transform(SheetValue.Hidden)) {
      animateTo(SheetValue.Hidden, collapsedValue)
    }
  }

  /**
   * Animates the sheet to [SheetValue.PartiallyExpanded] if the change is confirmed; fails when
   * [skipPartiallyExpanded] is enabled.
   */
  internal suspend fun partialExpand() {
    check(!skipPartiallyExpanded) {
      "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set" +
        " skipPartiallyExpanded to false to use this function."
    }
    if (confirmValueChange.transform(SheetValue.PartiallyExpanded)) {
      animateTo(SheetValue.PartiallyExpanded, collapsedValue)
    }
  }

  /**
   * Falls back to Expanded when no PartiallyExpanded anchor exists. Unlike partialExpand, it never
   * throws.
   */
  internal suspend fun halfExpand() {
    val targetValue =
      if (state.anchors.hasAnchor(SheetValue.PartiallyExpanded)) {
        SheetValue.PartiallyExpanded
      } else {
        SheetValue.Expanded
      }
    if (confirmValueChange.transform(targetValue)) {
      animateTo(targetValue, expandedValue)
    }
  }

  private suspend fun animateTo(
    target: SheetValue,
    velocity: ObservableValue<Float>,
  ) {
    // The offset is captured before the drag starts
    val startOffset = (state.offset as AnimationValue).floatValue()
    state.anchoredDrag(target, DragPriority.Default) { distanceTravelled ->
      dragTo(startOffset + distanceTravelled, velocity.invoke())
    }
  }
}
