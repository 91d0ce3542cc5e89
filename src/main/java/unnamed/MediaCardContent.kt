/*
 * Builds a vertically scrolling lazy grid on top of LazyLayout. The grid content feeds derived
 * states that produce the item provider, and the measure policy, semantics and layout read that
 * provider through one shared lambda. The grid state is the central key: a new state rebuilds the
 * provider, the semantic state, the beyond-bounds state and the layout-info reader.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState

@Composable
internal fun MediaCardContent(
    modifier: Modifier,
    state: LazyGridState,
    slots: LazyGridSlotsProvider,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyGridScope.() -> Unit
) {
    // Holds the newest content lambda after each recomposition, so the remembered derived state
    // below can read it without being recreated.
    val latestContent = rememberUpdatedState(content)
    // Rebuilt only for a new state; content changes reach the provider through the derived states.
    val itemProviderLambda = remember(state) {
        // With referential equality, a new content lambda instance always produces new interval
        // content, even if it builds the same items.
        val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
            LazyGridIntervalContent(latestContent.value)
        }
        val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
            LazyGridItemProvider(state, intervalContentState.value)
        }
        // Hands out a getter bound to the derived state, so each call reads the current provider
        // instead of a captured one.
        itemProviderState::value
    }
    val semanticState = remember(state, false) { LazyGridSemanticState(state) }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = LocalGraphicsContext.current
    // Sticky items are not placed while a scroll capture is in progress.
    val stickyItemsPlacement =
        if (!LocalScrollCaptureInProgress.current) StickyItemsPlacement.StickToTop else null
    // The false and true keys never change, so only the other keys can produce a new measure
    // policy.
    val measurePolicy = remember(
        state, slots, contentPadding, false, true, horizontalArrangement, verticalArrangement, graphicsContext
    ) {
        LazyGridMeasurePolicy(
            state, contentPadding, itemProviderLambda, slots, verticalArrangement, horizontalArrangement,
            coroutineScope, graphicsContext, stickyItemsPlacement
        )
    }
    // Reads layoutInfo only when the lambda is invoked, so the scroll spec always sees the latest
    // layout.
    val layoutInfoProvider = remember(state) { { state.layoutInfo } }
    val scrollSpec = rememberScrollSpec(true, layoutInfoProvider)
    val orientation = Orientation.Vertical
    // The beyond-bounds modifier is attached only when user scrolling is enabled; otherwise a
    // plain Modifier is used.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state) { LazyGridBeyondBoundsState(state) }
        lazyLayoutBeyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, orientation)
    } else {
        Modifier
    }
    // The scrolling container is the last modifier in the chain, after semantics, beyond-bounds
    // handling and item animation.
    LazyLayout(
        itemProvider = itemProviderLambda,
        modifier = modifier
            .then(state.remeasurementModifier)
            .then(state.awaitLayoutModifier)
            .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled)
            .then(beyondBoundsModifier)
            .itemAnimation(state.itemAnimator)
            .scrollingContainer(
                state,
                orientation,
                overscrollEffect,
                userScrollEnabled,
                flingBehavior,
                state.interactionSource,
                scrollSpec
            ),
        prefetchState = state.prefetchState,
        measurePolicy = measurePolicy
    )
}
