/*
 * Scrollable modifier node that builds one ScrollLogic and delegates to a nested-scroll state
 * node, a content viewport node, a draggable node and a nested-scroll modifier node. Drag deltas
 * reach the logic through onScrollInput, drag ends launch DragStopCoroutine on the nested-scroll
 * dispatcher's scope, and Page Up or Page Down scroll one viewport length. update writes new
 * settings into the logic and viewport, then tells updateDraggable whether the logic's state,
 * orientation or reverse flag changed.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.launch

public class ScrollableNode(
    state: BringIntoViewConfig,
    defaultOverscrollFactory: FlingStrategy?,
    flingBehavior: InteractionEmitter,
    orientation: ScrollOrientation,
    enabled: OverscrollHandler,
    reverseScrolling: ScrollableStateHolder,
    isScrollableNestedParticipant: Boolean,
    isKeyEventHandler: Boolean,
) :
    DragGestureNodeBase(
        enabled,
        defaultOverscrollFactory,
        isScrollableNestedParticipant,
        flingBehavior,
        orientation
    ),
    KeyEventHandler {
    /**
     * Built once per node and used whenever no fling strategy is passed in, both here and in
     * update.
     */
    public val defaultScrollConfig: DefaultFlingStrategy =
        DefaultFlingStrategy(DecaySpecWrapper(OverscrollModifierNode(DensityConstants.unit)))
    /**
     * Going by the fields update writes, reverseScrolling becomes the logic's state, enabled its
     * overscroll effect and isKeyEventHandler its reverse-direction flag.
     */
    public val scrollingLogic: ScrollLogic =
        ScrollLogic(
            reverseScrolling,
            enabled,
            defaultOverscrollFactory ?: defaultScrollConfig,
            orientation,
            isKeyEventHandler,
            nestedScrollDispatcher,
            this,
            ScrollableNodeCallback(this, 1)
        )
    /**
     * Wraps the logic for drag input; update later sets its enabled flag from
     * isScrollableNestedParticipant.
     */
    public val scrollInputHandler: ScrollNestedConnection =
        ScrollNestedConnection(scrollingLogic, isScrollableNestedParticipant)
    public val nestedScrollState: NestedScrollState
    public val scrollBehavior: ContentViewportNode

    init {
        // Nodes are delegated in this order: state, viewport, draggable, nested-scroll modifier.
        // The modifier must come after scrollBehavior is assigned because it takes the viewport as
        // its content node.
        val stateNode = NestedScrollStateImpl(2, null, 10)
        delegate(stateNode)
        nestedScrollState = stateNode
        val viewportNode = ContentViewportNode(
            orientation,
            scrollingLogic,
            isKeyEventHandler,
            state,
            ScrollableNodeSupplier(this, 1)
        )
        delegate(viewportNode)
        scrollBehavior = viewportNode
        delegate(DraggableNode(scrollInputHandler, nestedScrollDispatcher))
        val nestedScrollModifierNode = NestedScrollModifierNode()
        nestedScrollModifierNode.contentNode = scrollBehavior
        delegate(nestedScrollModifierNode)
    }

    public fun update(
        state: BringIntoViewConfig,
        overscrollFactory: FlingStrategy?,
        flingBehavior: InteractionEmitter,
        orientation: ScrollOrientation,
        enabled: OverscrollHandler,
        reverseScrolling: ScrollableStateHolder,
        isScrollableNestedParticipant: Boolean,
        isKeyEventHandler: Boolean,
    ) {
        // When the enabled flag flips, the input handler follows it, both cached scroll actions
        // are cleared and the layout node's semantics are invalidated.
        if (isEnabled != isScrollableNestedParticipant) {
            scrollInputHandler.enabled = isScrollableNestedParticipant
            scrollByAction = null
            scrollByOffsetAction = null
            NodeUtils.requireLayoutNode(this).invalidateSemantics()
        }
        // Overscroll, fling, the logic's overscroll effect, fling behavior and dispatcher are
        // overwritten on every call and never count as a logic change.
        overscroll = enabled
        fling = overscrollFactory
        val resolvedFling = overscrollFactory ?: defaultScrollConfig
        val logic = scrollingLogic
        // Set only when the logic's state, orientation or reverse flag actually changes; passed as
        // the last updateDraggable argument.
        var scrollingLogicChanged = false
        if (logic.state != reverseScrolling) {
            logic.state = reverseScrolling
            scrollingLogicChanged = true
        }
        logic.overscrollEffect = enabled
        var currentOrientation = logic.orientation
        if (currentOrientation != orientation) {
            logic.orientation = orientation
            currentOrientation = orientation
            scrollingLogicChanged = true
        }
        if (logic.reverseDirection != isKeyEventHandler) {
            logic.reverseDirection = isKeyEventHandler
            scrollingLogicChanged = true
        }
        logic.flingBehavior = resolvedFling
        logic.nestedScrollDispatcher = nestedScrollDispatcher
        // The viewport always receives the new orientation, reverse flag and bring-into-view
        // config, changed or not.
        val viewport = scrollBehavior
        viewport.orientation = orientation
        viewport.reverseDirection = isKeyEventHandler
        viewport.bringIntoViewSpec = state
        updateDraggable(
            DragDefaults.canDrag,
            isScrollableNestedParticipant,
            flingBehavior,
            if (currentOrientation != ScrollOrientation.Vertical) ScrollOrientation.Horizontal else ScrollOrientation.Vertical,
            scrollingLogicChanged
        )
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean = false

    override fun onKeyEvent(event: KeyEvent): Boolean {
        // Scrolls only when enabled, the key is Page Up or Page Down, the event type is 2 and Ctrl
        // is not held; anything else is left unhandled.
        val shouldScrollByKey = isEnabled &&
            (Keys.same(KeyEvents.key(event), Keys.PageUp) ||
                Keys.same(KeyFactory.fromKeyCode(event.keyCode), Keys.PageDown)) &&
            KeyEvents.type(event) == 2 &&
            !event.isCtrlPressed

        if (shouldScrollByKey) {
            val isVertical = scrollingLogic.orientation == ScrollOrientation.Vertical
            val viewport = scrollBehavior
            // Offset of one viewport length along the scroll axis, packed as two float bit patterns.
            val direction: Long
            if (isVertical) {
                // The viewport size is packed with width in the high 32 bits and height in the low
                // 32 bits, so a 1080 by 2000 viewport gives height 2000, and Page Down scrolls
                // +2000f while Page Up scrolls -2000f.
                val height = (viewport.viewportSize() and 0xffffffffL).toInt()
                val amount =
                    if (Keys.same(KeyFactory.fromKeyCode(event.keyCode), Keys.PageDown)) height.toFloat()
                    else -height.toFloat()
                // Puts the x offset (0f) in the high word and the y amount in the low word, using
                // the same layout as the viewport size.
                direction = (0f.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xffffffffL)
            } else {
                val width = (viewport.viewportSize() shr 32).toInt()
                val amount =
                    if (Keys.same(KeyFactory.fromKeyCode(event.keyCode), Keys.PageDown)) width.toFloat()
                    else -width.toFloat()
                // Puts the amount in the high word as the x offset, with 0f as y in the low word.
                direction = (0f.toRawBits().toLong() and 0xffffffffL) or (amount.toRawBits().toLong() shl 32)
            }

            // The scroll runs in a launched coroutine, so the key event is reported as consumed
            // before scrolling finishes.
            coroutineScope.launch {
                scrollingLogic.scroll(ScrollPriority.UserInput, KeyEventScrollCoroutine(direction))
            }
            return true
        }
        return false
    }

    override suspend fun onScrollInput(
        purpose: DragStream.Collector.Block,
    ) {
        // Drag deltas from the block go through the logic under user-input priority, the same
        // priority page-key scrolls use.
        scrollingLogic.scroll(ScrollPriority.UserInput, ScrollDeltaBlock(purpose, scrollingLogic, null))
    }

    override fun onDragStopped(purpose: DragEvents.Stopped) {
        // A detached node launches nothing, so a late drag end does not start a fling.
        if (!isAttached) return
        nestedScrollDispatcher.scope().launch(
            block = DragStopCoroutine(
                purpose,
                this
            )
        )
    }

}
