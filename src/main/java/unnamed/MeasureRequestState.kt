/*
 * Tracks lazily measured items for one key and scope, keeping the visible and measured item lists
 * as Compose state. updateItems narrows the visible items to the measured ones. It then sets the
 * tracker's pending request and counter depending on whether a transition can animate or the scope
 * is scrolling. Reading offsetLookup during scrolling, while the animatable runs, can launch one
 * spring offset animation based on the first active item, and it always returns the animatable's
 * current value.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class MeasureRequestState(val key: Any?, val scope: MeasureScope) {
    val stateHolder = ActiveMatchTracker(this)
    /**
     * Is true while the tracker's current state is active or settling, or while its pending
     * request is MatchFound.
     */
    val isPending: Boolean
        get() = stateHolder.currentState.isActive() || stateHolder.currentState.isSettling() || stateHolder.pendingRequest == MatchStatus.MatchFound

    val visibleItemsState = mutableStateOf(listOf<LazyMeasureItem>())
    val visibleItems: List<LazyMeasureItem>
        get() = visibleItemsState.value

    val measuredItemsState = mutableStateOf(listOf<LazyMeasureItem>())
    val measuredItems: List<LazyMeasureItem>
        get() = measuredItemsState.value

    /**
     * Once this is set, offsetLookup no longer launches the offset animation.
     */
    var animationStarted = false
    val offsetAnimatable = AnimatedFloatHolder(Offset(0L), floatPairVectorConverter)
    val offsetLookup: () -> Offset = {
        if (!animationStarted && scope.isScrolling() && offsetAnimatable.runningState.value) {
            val itemToAnimate = measuredItems.firstOrNull { it.isActive() }
            itemToAnimate?.let {
                // A spec that is not a SpringSpec launches nothing, but animationStarted is still
                // set below.
                val spec = it.transition().spec as? SpringSpec<Offset>
                spec?.let { springSpec ->
                    // (1f, 1f) packed into a single long
                    val unitOffset = Offset(
                        (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                    )
                    // Reuses the item's damping ratio and stiffness, with the packed (1f, 1f)
                    // offset as the third argument.
                    val animationSpec = SpringSpec(springSpec.dampingRatio, springSpec.stiffness, unitOffset)
                    scope.scope.launchWithDefaults { runOffsetAnimation(this@MeasureRequestState, animationSpec) }
                }
                animationStarted = true
            }
        }

        offsetAnimatable.state.value
    }

    val postMeasureCheck: () -> Unit = {
        visibleItems.firstOrNull { it.isActive() && it.isMeasured() }
    }

    val anyAnimating: Boolean
        get() = measuredItems.any { it.transition().isRunning() }

    val hasPendingScroll: Boolean
        get() = measuredItems.any { it.overlay()?.isVisible() == true }

    fun updateItems() {
        val source = visibleItems
        val target = mutableListOf<LazyMeasureItem>()
        var canAnimate = false

        source.forEach {
            if (it.isMeasured()) {
                target += it
                if (it.transition().hasContent()) canAnimate = true
            }
        }

        measuredItemsState.value = target

        val tracker = stateHolder
        val counter = tracker.requestCount
        // More than one measured item with animatable content requests a match and raises the
        // counter to baseCount + 1; e.g. baseCount 3 gives 4.
        if (tracker.owner.measuredItems.size > 1 && canAnimate) {
            tracker.pendingRequest = MatchStatus.MatchFound
            counter.intValue = tracker.baseCount + 1
        } else if (tracker.owner.scope.isScrolling()) {
            if (!canAnimate) {
                tracker.pendingRequest = MatchStatus.VisibleContentAbsentDuringTransition
                counter.intValue = tracker.baseCount + 1
            }
        } else {
            tracker.pendingRequest = MatchStatus.NoRequest
            tracker.baseCount = counter.intValue
            tracker.matchState.value = NoMatch
        }
        // update runs on every path, after the request fields are set.
        tracker.update()
    }
}
