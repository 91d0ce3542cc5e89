/*
 * Runs an endless loop with three steps. Step 0 waits until the recomposer has pending work. Step
 * 1 hands the frame work to the frame clock. Step 2 disposes removed movable content and signals a
 * finished frame, then the loop goes back to step 0. The working collections are created once per
 * run and saved into fields, together with the label, before every point where the code can
 * suspend. The method only returns when it suspends. The recomposer's movable-content maps and
 * pending state changes are touched here only while holding stateLock.
 */
package unnamed

// Coroutine body of Recomposer.runRecomposeAndApplyChanges: waits until the recomposer has work,
// runs the frame work when composer modifications were recorded, then disposes the movable
// content that was removed and not reused.
class RecomposeAndApplyChanges(
    @JvmField val recomposer: Recomposer,
    completion: Continuation2<*>?
) : SuspendLambda(3, completion), ComposableFunction<CoroutineScope, FrameClock, Continuation2<Unit>, Any?> {

    /**
     * Set by invoke before the first invokeSuspend. Step 1 uses it to run withFrameNanos.
     */
    @JvmField var frameClock: FrameClock? = null

    /**
     * Every call builds a fresh instance, so one lambda object can start many independent runs.
     * The scope argument is not used.
     */
    override fun invoke(scope: CoroutineScope, frameTime: FrameClock, continuation: Continuation2<Unit>?): Any? {
        val r = RecomposeAndApplyChanges(recomposer, continuation)
        r.frameClock = frameTime
        return r.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val scope: FrameClock?
        val pendingRecomposers: MutableList<RecomposeScope>?
        val pendingChanges: MutableList<StateObject>?
        val invalidations: MutableList<RecomposeScope>?
        val changes: MutableScatterSet<RecomposeScope>?
        val removals: MutableScatterSet<RecomposeScope>?
        val movedChanges: MutableScatterSet<Any?>?
        val remembered: MutableSet<Any?>?
        val pendingSet: MutableScatterSet<RecomposeScope>?
        var step: Int
        // Label 0 is a fresh start. Labels 1 and 2 are resumes after the wait for work or after
        // the frame call, and they restore the locals from the fields. Any other label raises an
        // error.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                scope = frameClock
                // Allocate change lists fresh on each entry to the run loop.
                pendingRecomposers = ArrayList()
                pendingChanges = ArrayList()
                invalidations = ArrayList()
                changes = ScatterSetKt.mutableScatterSetOf()
                removals = ScatterSetKt.mutableScatterSetOf()
                movedChanges = MutableScatterSet(null)
                remembered = MutableSetWrapper(movedChanges)
                pendingSet = ScatterSetKt.mutableScatterSetOf()
                step = 0
            }
            1, 2 -> {
                pendingSet = this.pendingSet
                remembered = this.remembered
                movedChanges = this.movedChanges
                removals = this.removals
                changes = this.changes
                invalidations = this.invalidations
                pendingChanges = this.pendingChanges
                pendingRecomposers = this.pendingRecomposers
                scope = this.frameClock
                ResultKt.throwOnFailure(result)
                // The resumed label becomes the loop step. Resuming at 1 moves on to the
                // frame-work check, and resuming at 2 goes straight to cleanup.
                step = label
            }
            else -> {
                IllegalStateHandler.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    // Takes the state lock once before waiting for work.
                    synchronized(recomposer.stateLock) {}
                    // The locals and label 1 are saved before the possible suspension, so a later
                    // resume can restore them in the 1, 2 branch.
                    this.frameClock = scope
                    this.pendingRecomposers = pendingRecomposers
                    this.pendingChanges = pendingChanges
                    this.invalidations = invalidations
                    this.changes = changes
                    this.removals = removals
                    this.movedChanges = movedChanges
                    this.remembered = remembered
                    this.pendingSet = pendingSet
                    this.label = 1
                    val awaited: Any?
                    if (!recomposer.hasPendingWork()) {
                        // Nothing to do; suspend until the recomposer has work.
                        val signal = CancellableContinuation<Unit>(1, CoroutineStarts.intercept(this))
                        signal.initialize()
                        // Work is checked again under the lock. If work arrived since the first
                        // check, the continuation is resumed at once. Otherwise it is stored in
                        // workContinuation. Because the check and the store happen under one lock,
                        // no work can arrive in between unseen.
                        val resumeNow = synchronized(recomposer.stateLock) {
                            if (recomposer.hasPendingWork()) {
                                signal
                            } else {
                                recomposer.workContinuation = signal
                                null
                            }
                        }
                        // The resume happens after the lock is released.
                        resumeNow?.resumeWith(Unit)
                        // If the continuation is not yet resumed, getResult returns the suspend
                        // marker. Any other result means the wait already finished, so it counts
                        // as Unit.
                        val value = signal.getResult()
                        awaited = if (value !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else value
                    } else {
                        awaited = Unit
                    }
                    // Label 1 is already saved, so the next invokeSuspend resumes at the
                    // frame-work check.
                    if (awaited === suspended) return suspended
                    step = 1
                }
                1 -> {
                    // When there is no frame work, the loop goes back to waiting without
                    // suspending.
                    if (recomposer.hasFrameWork()) {
                        val pending = ContinuationResult(
                            recomposer, movedChanges, pendingSet, pendingRecomposers, pendingChanges,
                            changes, invalidations, removals, remembered
                        )
                        this.frameClock = scope
                        this.pendingRecomposers = pendingRecomposers
                        this.pendingChanges = pendingChanges
                        this.invalidations = invalidations
                        this.changes = changes
                        this.removals = removals
                        this.movedChanges = movedChanges
                        this.remembered = remembered
                        this.pendingSet = pendingSet
                        // Label 2 is saved before the call, so a suspended frame call resumes at
                        // cleanup. If the call does not suspend, the loop goes straight to step 2.
                        this.label = 2
                        if (scope!!.withFrameNanos(this, pending) === suspended) return suspended
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    // Take the removed movable content and its unused states under the lock.
                    val unusedValues: MutableObjectList<Any?> = synchronized(recomposer.stateLock) {
                        // When nothing was removed, the shared empty list is used and none of the
                        // maps are touched.
                        if (recomposer.movableContentRemoved.isNotEmpty()) {
                            val references = MultiValueMapKt.flatten(recomposer.movableContentRemoved)
                            // The removed map, both nested-state maps and the pending extractions
                            // are cleared in the same locked block. Other stateLock holders
                            // therefore see them emptied together.
                            recomposer.movableContentRemoved.clear()
                            val nestedStates = recomposer.movableContentNestedStatesAvailable
                            (nestedStates.contentMap as MutableScatterMap<*, *>).clear()
                            (nestedStates.containerMap as MutableScatterMap<*, *>).clear()
                            recomposer.movableContentNestedExtractionsPending.clear()
                            val values = MutableObjectList<Any?>(references.size)
                            val referenceContent = references.content
                            val referenceCount = references.size
                            for (index in 0 until referenceCount) {
                                val reference = referenceContent[index] as StateObject
                                // The state can be null when no state was recorded for a
                                // reference. Such pairs are kept here and skipped later.
                                val state = recomposer.movableContentStatesAvailable.get(reference)
                                values.add(Pair(reference, state))
                            }
                            recomposer.movableContentStatesAvailable.clear()
                            values
                        } else {
                            ObjectListKt.EmptyObjectList
                        }
                    }
                    // Disposal runs after the lock is released, working on the list taken above.
                    val content = unusedValues.content
                    val size = unusedValues.size
                    for (index in 0 until size) {
                        val entry = content[index] as Pair<*, *>
                        val reference = entry.first as StateObject
                        val state = entry.second as MovableContentState?
                        if (state != null) {
                            reference.composition.disposeUnusedMovableContent(state)
                        }
                    }
                    // After each cleanup the frame counter is reset to 0 and a FrameCompleted
                    // event is emitted before the loop waits again.
                    val frameSignal = recomposer.frameSignal
                    frameSignal.counter.set(0)
                    frameSignal.events.emit(FrameCompleted())
                    step = 0
                }
            }
        }
    }

    // Locals of the run loop, spilled across suspension points.
    @JvmField var pendingRecomposers: MutableList<RecomposeScope>? = null
    @JvmField var pendingChanges: MutableList<StateObject>? = null
    @JvmField var invalidations: MutableList<RecomposeScope>? = null
    @JvmField var changes: MutableScatterSet<RecomposeScope>? = null
    @JvmField var removals: MutableScatterSet<RecomposeScope>? = null
    @JvmField var movedChanges: MutableScatterSet<Any?>? = null
    @JvmField var remembered: MutableSet<Any?>? = null
    @JvmField var pendingSet: MutableScatterSet<RecomposeScope>? = null
    /**
     * Holds 0 for a fresh start, 1 while waiting for work, and 2 inside the frame call.
     */
    @JvmField var label: Int = 0

    /**
     * Both helpers work on the run loop's collections under recomposer.stateLock.
     */
    companion object {
        // 0x8080808080808080: the high bit of each of the eight metadata bytes of a group.
        private const val FULL_GROUP_MASK = -0x7f7f7f7f7f7f7f80L

        // Drops the work collected during the current turn of the loop; compositions whose
        // changes were not applied are abandoned and recorded as failed.
        @JvmStatic
        fun applyAllChanges(
            recomposer: Recomposer,
            changes: MutableList<RecomposeScope>,
            stateObjects: MutableList<StateObject>,
            invalidations: MutableList<RecomposeScope>,
            removals: MutableScatterSet<RecomposeScope>,
            movedChanges: MutableScatterSet<RecomposeScope>,
            remembered: MutableScatterSet<Any?>,
            pending: MutableScatterSet<RecomposeScope>
        ) {
            synchronized(recomposer.stateLock) {
                // These two lists are dropped without being processed.
                changes.clear()
                stateObjects.clear()
                // Each scope is invalidated and then passed to recordInvalidation, and the list is
                // emptied afterwards.
                val invalidationCount = invalidations.size
                for (i in 0 until invalidationCount) {
                    val recomposeScope = invalidations[i]
                    recomposeScope.invalidate()
                    recomposer.recordInvalidation(recomposeScope)
                }
                invalidations.clear()

                // The scatter sets are walked group by group; only groups with a full slot are visited.
                val removalElements = removals.elements
                val removalMetadata = removals.metadata
                // The metadata holds one word beyond the last group, so size - 2 is the index of
                // the last group. One-word metadata gives -1, and the walk is skipped.
                val removalLast = removalMetadata.size - 2
                if (removalLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = removalMetadata[group]
                        // For a byte b, the term (~b shl 7) and b and 0x80 is set only when bit 7
                        // of b is 1 and bit 0 is 0. A group of eight 0x80 bytes therefore equals
                        // the mask and is skipped. Any byte below 0x80 leaves its high bit clear,
                        // so that group is scanned.
                        if (((slot.inv() shl 7) and slot and FULL_GROUP_MASK) != FULL_GROUP_MASK) {
                            // With four groups (last = 3), groups 0 to 2 give 8 - 0 = 8 slots.
                            // Group 3 gives 8 - ((0).inv() ushr 31) = 8 - 1 = 7 slots.
                            val count = 8 - ((group - removalLast).inv() ushr 31)
                            for (offset in 0 until count) {
                                // A metadata byte below 128 marks a filled slot. Its element sits
                                // at index group * 8 + offset.
                                if ((slot and 0xffL) < 128L) {
                                    val recomposeScope = removalElements[(group shl 3) + offset] as RecomposeScope
                                    recomposeScope.invalidate()
                                    recomposer.recordInvalidation(recomposeScope)
                                }
                                slot = slot shr 8
                            }
                            // Only the last group has a count other than 8, so this ends the walk
                            // after it.
                            if (count != 8) break
                        }
                        if (group == removalLast) break
                        group++
                    }
                }
                removals.clear()

                // This is the same group walk over movedChanges, but each element gets
                // changesApplied instead of an invalidation.
                val movedElements = movedChanges.elements
                val movedMetadata = movedChanges.metadata
                val movedLast = movedMetadata.size - 2
                if (movedLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = movedMetadata[group]
                        if (((slot.inv() shl 7) and slot and FULL_GROUP_MASK) != FULL_GROUP_MASK) {
                            val count = 8 - ((group - movedLast).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (movedElements[(group shl 3) + offset] as RecomposeScope).changesApplied()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (group == movedLast) break
                        group++
                    }
                }
                movedChanges.clear()
                remembered.clear()

                // Pending scopes are invalidated and recorded the same way as removals.
                val pendingElements = pending.elements
                val pendingMetadata = pending.metadata
                val pendingLast = pendingMetadata.size - 2
                if (pendingLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = pendingMetadata[group]
                        if (((slot.inv() shl 7) and slot and FULL_GROUP_MASK) != FULL_GROUP_MASK) {
                            val count = 8 - ((group - pendingLast).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val recomposeScope = pendingElements[(group shl 3) + offset] as RecomposeScope
                                    recomposeScope.invalidate()
                                    recomposer.recordInvalidation(recomposeScope)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (group == pendingLast) break
                        group++
                    }
                }
                pending.clear()
            }
        }

        // Moves the recomposer's pending state changes into [pendingChanges].
        @JvmStatic
        fun copyPendingChanges(pendingChanges: MutableList<StateObject>, recomposer: Recomposer) {
            // The target list is cleared before the lock is taken.
            pendingChanges.clear()
            // The copy keeps the original order. The source is cleared within the same lock hold,
            // so no change is copied twice or dropped between the copy and the clear.
            synchronized(recomposer.stateLock) {
                val stateChanges = recomposer.pendingStateChanges
                val pendingChangesSize = stateChanges.size
                for (i in 0 until pendingChangesSize) {
                    pendingChanges.add(stateChanges[i] as StateObject)
                }
                recomposer.pendingStateChanges.clear()
            }
        }
    }
}
