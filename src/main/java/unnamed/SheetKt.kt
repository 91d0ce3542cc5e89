/*
 * Builds a modal bottom sheet in Compose. SheetContent creates remembered dismiss and back
 * callbacks, a shared back-progress holder and animation specs, then shows a window built from
 * them. It launches ShowSheetOnAnchors once the Expanded anchor exists. SheetPane turns a
 * SheetState into a sized, anchored, draggable surface whose offset and graphics layers follow the
 * anchored state. CloseSheetButton draws a full-size layer that can also take taps, and
 * topProgress and leftProgress turn a fraction into scale factors. rememberSheetState builds a
 * saveable SheetState that starts Hidden.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Packs the pivot fractions 0.5 and 0.0 into a single Long.
 */
@JvmField
val DefaultPivotOffset: Long = PivotOrigins.of(0.5f, 0.0f)

@Composable
fun SheetContent(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberSheetState(),
    sheetMaxWidth: Float = SheetDefaults.MaxWidth,
    sheetGesturesEnabled: Boolean = true,
    shape: ContentOptions = ShapeResolver.resolve(SheetTokens.containerShape),
    containerColor: Long = ColorSchemes.fromToken(SheetTokens.containerColor),
    contentColor: Long = ColorSchemes.contentColorFor(containerColor),
    scrimColor: Long = ColorAlpha.copy(ColorSchemes.fromToken(ScrimTokens.containerColor), 0.32f),
    dragHandle: @Composable () -> Unit = SheetComposableDefaults.dragHandle,
    contentWindowInsets: @Composable () -> Any? = SheetInsetDefaults.windowInsets,
    properties: SheetProperties = SheetProperties(0),
    content: ComposableContent
) {
    val spatialKey = MotionToken.DefaultSpatial
    val spatialSpec = MotionSpecs.resolve(spatialKey)
    // Both spatial specs resolve the same DefaultSpatial token.
    val secondarySpatialSpec = MotionSpecs.resolve(spatialKey)
    val effectsSpec = MotionSpecs.resolve(MotionToken.FastEffects)
    // Rebuilt only when the state or one of the specs changes; SideEffect then runs it after every
    // successful composition, so the state always holds the current specs.
    val updateAnimationSpecs = remember(sheetState, secondarySpatialSpec, effectsSpec, spatialSpec) {
        SheetAnimationSpecUpdate(sheetState, secondarySpatialSpec, effectsSpec, spatialSpec)
    }
    SideEffect(updateAnimationSpecs)
    val localCoroutineScope = rememberCoroutineScope()
    // The dismiss callbacks are remembered against their inputs, so the window content gets the
    // same lambdas across recompositions unless the scope, state or onDismiss changes.
    val animateToDismiss: () -> Unit = remember(sheetState, localCoroutineScope, onDismiss) {
        AnimateToDismiss(localCoroutineScope, onDismiss, sheetState)
    }
    val settleToDismiss: (Float) -> Unit = remember(localCoroutineScope, sheetState, onDismiss) {
        SettleToDismiss(localCoroutineScope, onDismiss, sheetState)
    }
    // A single holder starting at 0 is passed to the back handler, the window and the window
    // content, so all three share one value.
    val animatedValue = remember { AnimatedFloatHolders.create(0.0f) }
    val onBackDismiss: () -> Unit = remember(onDismiss, sheetState, localCoroutineScope, animatedValue) {
        BackDismissAction(sheetState, localCoroutineScope, animatedValue, onDismiss)
    }
    val windowContent = ComposableLambdas.rememberLambda(
        1010026864,
        SheetWindowContent(
            scrimColor, animateToDismiss, sheetState, properties, animatedValue, localCoroutineScope,
            settleToDismiss, modifier, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
            contentColor, dragHandle, contentWindowInsets, content
        )
    )
    SheetWindow.show(onBackDismiss, contentColor, properties, animatedValue, windowContent)
    // Until anchors have been measured and include Expanded, no show effect is launched; keyed on
    // sheetState, it restarts only for a new state.
    if (sheetState.anchoredState.anchors().hasAnchorFor(PaneState.Expanded)) {
        val showSheet = remember(sheetState) { ShowSheetOnAnchors(sheetState, null) }
        LaunchedEffect(sheetState, showSheet)
    }
}

@Composable
fun SheetPane(
    predictiveBackProgress: AnimatedFloatHolder,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    settleToDismiss: (Float) -> Unit,
    modifier: Modifier,
    state: SheetState,
    sheetMaxWidth: Float,
    isDragging: Boolean,
    shape: ContentOptions,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    dragHandle: @Composable () -> Unit,
    contentWindowInsets: @Composable () -> Any?,
    content: ComposableContent
) {
    val stringResource = StringUtils.get(MaterialStrings.m3c_bottom_sheet_pane_title)
    // Applies the sheet alignment, then the max width, then fills the full available width up to
    // that limit.
    val sizedModifier = SizeModifiers.fillWidth(
        SizeModifiers.maxWidth(ColumnAligner.align(modifier, Alignments.sheetAlignment), sheetMaxWidth),
        1.0f
    )
    var modifierSecondary: Modifier = Modifier
    // The nested-scroll connection is attached only when isDragging is true.
    if (isDragging) {
        val connection = remember(state) {
            SheetNestedScrollConnection(state, settleToDismiss, DragAxis.Vertical)
        }
        modifierSecondary = NestedScrollModifiers.nestedScroll(modifierSecondary, connection, null)
    }
    val combinedModifier = sizedModifier.then(modifierSecondary)
    val anchoredState = state.anchoredState
    val calculateAnchors = remember(state) { SheetAnchors(state) }
    val anchoredModifier = AnchorModifiers.draggableAnchors(
        combinedModifier, anchoredState, DragAxis.Vertical, calculateAnchors
    )
    // Dragging needs both the caller's flag and the state's own canDrag check.
    val enabled = isDragging && state.canDrag()
    // True while the anchored state holds a non-null drag target.
    val hasDragTarget = (anchoredState.dragTarget as ValueHolder).value != null
    val onDragStopped = remember(settleToDismiss) { SettleOnDragStopped(null, settleToDismiss) }
    val draggableModifier = DraggableModifiers.draggable(
        anchoredModifier, anchoredState.draggableState, DragAxis.Vertical, enabled, hasDragTarget, onDragStopped
    )
    val paneTitle = remember(stringResource) { SemanticsSetter(stringResource, 2) }
    val titledModifier = SemanticsModifiers.semantics(draggableModifier, false, paneTitle)
    val offset = (anchoredState.offset as FloatValueHolder).floatValue().toInt()
    // The offset is truncated toward zero and clamped at 0, so -12.7 becomes 0 and 340.9 becomes
    // 340.
    val clampedOffset = if (offset < 0) 0 else offset
    val offsetModifier = titledModifier.then(OffsetElement(OffsetHolder(clampedOffset)))
    val backTransform = remember(state, predictiveBackProgress) {
        PredictiveBackTransform(state, predictiveBackProgress)
    }
    // The predictive-back transform is applied in the inner layer and the SheetLayerTransform in
    // the outer one.
    val layeredModifier = LayerModifiers.graphicsLayer(
        LayerModifiers.graphicsLayer(offsetModifier, backTransform),
        SheetLayerTransform(state, 0)
    )
    val columnContent = ComposableLambdas.rememberLambda(
        728743275,
        SheetColumnContent(
            contentWindowInsets, predictiveBackProgress, state, dragHandle, content, onDismiss, scope, isDragging
        )
    )
    SurfaceBox.draw(
        layeredModifier, shape, containerColor, contentColor, tonalElevation, content = columnContent
    )
}

@Composable
fun CloseSheetButton(
    alpha: Long,
    onClick: () -> Unit,
    isVisible: Boolean,
    isAnimated: Boolean
) {
    // When alpha is 16L nothing is composed; otherwise the visibility fraction animates between 0
    // and 1.
    if (alpha != 16L) {
        val animatedAlpha = FloatAnimations.animateAsState(
            if (isVisible) 1.0f else 0.0f,
            MotionSpecs.resolve(MotionToken.DefaultEffects)
        )
        val closeSheet = StringUtils.get(UiStrings.close_sheet)
        var dismissModifier: Modifier = Modifier
        // Only with isAnimated does the layer detect taps and expose a close action labelled with
        // close_sheet; otherwise it only draws.
        if (isAnimated) {
            val tapHandler = remember(onClick) {
                PointerInputEventHandler {
                    TapGestures.detectTaps(this, onTap = TapCallback(onClick, 1))
                }
            }
            // Keyed on onClick, so a new callback restarts tap detection.
            val tapModifier = PointerInputModifiers.pointerInput(dismissModifier, onClick, tapHandler)
            val onClickHandler = remember(onClick, closeSheet) { CloseSheetSemantics(onClick, closeSheet) }
            dismissModifier = SemanticsModifiers.semantics(tapModifier, true, onClickHandler)
        }
        val canvasModifier = SizeModifiers.fullSize.then(dismissModifier)
        // Redrawn from the animated fraction and alpha, and recreated only when either changes.
        val drawScrim = remember(animatedAlpha, alpha) { ScrimDraw(alpha, animatedAlpha) }
        CanvasBox.draw(canvasModifier, drawScrim)
    }
}

/**
 * Shrinks by at most 48dp or the full width. Example at density 2, width 800px, fraction 0.5: the
 * cap is 96px, half of it is 48, so 1 - 48/800 = 0.94. A zero or NaN width returns 1.
 */
fun topProgress(scope: GraphicsLayerScope, fraction: Float): Float {
    // The upper 32 bits of the packed size hold the width.
    val width = Float.fromBits((scope.size() shr 32).toInt())
    if (width.isNaN() || width == 0.0f) return 1.0f
    val interpolatedValue = ColorInterpolator.lerp(0.0f, minOf(scope.toPx(48.0f), width), fraction)
    return 1.0f - (interpolatedValue / width)
}

/**
 * Same calculation against the height with a 24dp cap. Example at density 2, height 400px,
 * fraction 1: 1 - 48/400 = 0.88.
 */
fun leftProgress(scope: GraphicsLayerScope, fraction: Float): Float {
    // The lower 32 bits of the packed size hold the height.
    val height = Float.fromBits((scope.size() and 4294967295L).toInt())
    if (height.isNaN() || height == 0.0f) return 1.0f
    val interpolatedValue = ColorInterpolator.lerp(0.0f, minOf(scope.toPx(24.0f), height), fraction)
    return 1.0f - (interpolatedValue / height)
}

@Composable
fun rememberSheetState(skipPartiallyExpanded: Boolean = false): SheetState {
    // Remembered once, so the state and its saver keep the same confirm callback across
    // recompositions.
    val onHide = remember { ConfirmAllValueChanges() }
    val initialValue = PaneState.Hidden
    val positionalThreshold = SheetDefaults.PositionalThreshold
    val velocityThreshold = SheetDefaults.VelocityThreshold
    val density = UiLocals.density.current
    // Thresholds are converted to pixels and recomputed only when the density changes.
    val positionalThresholdPx = remember(density, positionalThreshold) {
        PositionalThresholdPx(positionalThreshold, density)
    }
    val velocityThresholdPx = remember(density, velocityThreshold) {
        VelocityThresholdPx(velocityThreshold, density)
    }
    // The saver stores the sheet value and rebuilds a state with the same flag, thresholds and
    // callback on restore.
    val saver = StateSaver(
        SaveSheetValue(1),
        RestoreSheetState(skipPartiallyExpanded, positionalThresholdPx, velocityThresholdPx, onHide)
    )
    val init = remember(positionalThresholdPx, skipPartiallyExpanded, velocityThresholdPx, onHide, false) {
        { SheetState(skipPartiallyExpanded, positionalThresholdPx, velocityThresholdPx, initialValue, onHide) }
    }
    // Keyed on skipPartiallyExpanded and onHide, so changing the flag yields a fresh state that
    // starts Hidden.
    return Saveables.rememberSaveable(arrayOf<Any?>(skipPartiallyExpanded, onHide, false), saver, init)
}
