/*
 * Holds scroll state as snapshot states: the current position, two offsets, a scrolling flag and a
 * maximum position, plus two derived values. Scroll work goes through a ScrollableDelegate whose
 * delta consumer is built around this controller. The LoadPolicy overrides forward either to that
 * delegate or to the derived values.
 */
package unnamed

class ScrollController(initialIndex: Int) : LoadPolicy {

    companion object {
        @JvmField val SAVER: StateSaver = StateSaver(ScrollSaveLambda(), SwitchLambda(2))
    }

    @JvmField
    val positionState: Pager =
        androidx.compose.runtime.g.a(initialIndex)

    @JvmField
    val offsetState: Pager =
        androidx.compose.runtime.g.a(0)

    @JvmField
    val pendingOffsetState: Pager =
        androidx.compose.runtime.g.a(0)

    @JvmField
    val scrollingState: GraphicsLayerConfig =
        androidx.compose.runtime.i.b(false)

    @JvmField
    val mutatorMutex: MutationGuard =
        MutationGuard()

    /**
     * Starts at Int.MAX_VALUE, so setMaxValue is the first thing that can clamp the position.
     */
    @JvmField
    val maxPositionState: Pager =
        androidx.compose.runtime.g.a(Int.MAX_VALUE)

    @JvmField
    val scrollableState = ScrollableDelegate(ScrollDeltaConsumer(this))

    @JvmField
    val canScrollForwardDerived: DerivedValue =
        DerivedStates.derivedOf(
            IndexedStateLambda(this, 1)
        )

    @JvmField
    val isScrollingDerived: DerivedValue =
        DerivedStates.derivedOf(
            IndexedDerivedLambda(this, 1)
        )

    @JvmField
    var pendingDelta: Float = 0f

    override fun isActive(): Boolean =
        scrollableState.isInProgress()

    override fun canRetry(): Boolean =
        isScrollingDerived.value as Boolean

    override fun resolveAsync(
        priority: ScrollPriority,
        block: Function22<Any?, Any?, Any?>,
        continuation: ContinuationImpl
    ): Any? {
        val result = scrollableState.scroll(priority, block, continuation)

        // Any result other than a suspension is reported as Unit.
        if (result === CoroutineState.COROUTINE_SUSPENDED) {
            return result
        }

        return Unit2.INSTANCE
    }

    override fun allowsRefresh(): Boolean =
        canScrollForwardDerived.value as Boolean

    override fun adjustRatio(f: Float): Float =
        scrollableState.consumeDelta(f)

    // Sets the maximum and clamps the current position to it without recording reads.
    fun setMaxValue(i: Int) {
        (maxPositionState as ListState)
            .setIntValue(i)

        val snapshot = StateSnapshot.Companion.currentOrNull()
        // The current read observer is captured so exitNonObservable can restore it afterwards.
        val observer = snapshot?.readObserver()

        val previous = StateSnapshot.Companion.enterNonObservable(snapshot)
        try {
            // For example, setting the max to 5 while the position is 8 moves the position to 5,
            // while a position of 3 is left alone.
            if ((positionState as ListState).getIntValue() > i) {
                (positionState as ListState).setIntValue(i)
            }
        } finally {
            // This runs in finally, so the snapshot leaves non-observable mode even if a state
            // write throws.
            StateSnapshot.Companion.exitNonObservable(snapshot, previous, observer)
        }
    }
}
