/*
 * Starts two long-running observers of a TextFieldSelectionState in a scope supplied by the
 * caller. The outer lambda keeps the scope it is created with, launches ToolbarObserver and
 * ConsistencyObserver as children without suspending, and returns the job of the second launch.
 * Each observer turns a snapshot read into a flow with snapshotFlow, drops values judged equal to
 * the previous one with distinctUntilChangedBy, and collects what remains into a collector bound
 * to the same state. Both collections last until their jobs are cancelled or the flow ends.
 */
package unnamed

/**
 * Starts two child coroutines in the given scope: one observes the toolbar state and one
 * observes the consistency state of the selection. Returns the job of the second one.
 */
@DebugMetadata(
    c = "androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState\$startToolbarAndHandlesVisibilityObserver\$2",
    f = "TextFieldSelectionState.kt",
    l = [],
    m = "invokeSuspend",
    v = 1
)
class TextFieldSelectionStateVisibilityObserverContinuation(
    val state: TextFieldSelectionState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set by create from its value argument. invokeSuspend casts it to CoroutineScope, so the
     * lambda must be started through invoke or create.
     */
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TextFieldSelectionStateVisibilityObserverContinuation)
            .invokeSuspend(Unit.INSTANCE)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = TextFieldSelectionStateVisibilityObserverContinuation(state, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val scope = this.scope as CoroutineScope
        val state = this.state
        // Launched with default context and start, so the child inherits the scope's context. This
        // job is not kept, so only cancelling the scope stops it.
        BuildersKt.launch(scope, null, null, ToolbarObserver(state, null), 3)
        // This lambda never suspends, so it needs no label; the returned value is the
        // ConsistencyObserver job.
        return BuildersKt.launch(scope, null, null, ConsistencyObserver(state, null), 3)
    }

    @DebugMetadata(
        c = "androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState\$startToolbarAndHandlesVisibilityObserver\$2\$1",
        f = "TextFieldSelectionState.kt",
        l = [539],
        m = "invokeSuspend",
        v = 1
    )
    class ToolbarObserver(
        val state: TextFieldSelectionState,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
        var label = 0

        override fun invoke(p1: Any?, p2: Any?): Any? {
            return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ToolbarObserver)
                .invokeSuspend(Unit.INSTANCE)
        }

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            return ToolbarObserver(state, completion as Continuation<Any?>) as Continuation<Unit>
        }

        override fun invokeSuspend(result: Any?): Any? {
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val label = this.label
            if (label != 0) {
                if (label != 1) {
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                // Set before collect so that, after a suspension, resuming takes the label 1
                // branch and finishes.
                this.label = 1
                val state = state
                // snapshotFlow runs StateSnapshotLambda and emits its result, then emits again
                // when snapshot state it read changes.
                val snapshots = SnapshotStateKt.snapshotFlow(StateSnapshotLambda(state, 1))
                val equivalence = StateEquivalence.INSTANCE
                // Uses FlowDistinct.defaultKeySelector with StateEquivalence as the comparison, so
                // consecutive values that StateEquivalence treats as equal are dropped.
                val distinct = FlowDistinct.distinctUntilChangedBy(snapshots, FlowDistinct.defaultKeySelector, equivalence)
                val collector = ToolbarStateCollector<Any?>(state)
                // Shared counter for IndexingCollector; it starts at 0 and lives for this one
                // collection.
                val index = IntRef()
                // Each value is passed on together with its running index
                var collected = distinct.collect(IndexingCollector<Any?>(index, collector), this)
                // Any result that is not suspended becomes Unit, so the check below only tells
                // whether collect suspended.
                if (collected !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collected = Unit.INSTANCE
                }
                if ((if (collected !== suspended) Unit.INSTANCE else collected) === suspended) {
                    return suspended
                }
            }
            return Unit.INSTANCE
        }
    }

    @DebugMetadata(
        c = "androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState\$startToolbarAndHandlesVisibilityObserver\$2\$2",
        f = "TextFieldSelectionState.kt",
        l = [540],
        m = "invokeSuspend",
        v = 1
    )
    class ConsistencyObserver(
        val state: TextFieldSelectionState,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
        var label = 0

        override fun invoke(p1: Any?, p2: Any?): Any? {
            return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ConsistencyObserver)
                .invokeSuspend(Unit.INSTANCE)
        }

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            return ConsistencyObserver(state, completion as Continuation<Any?>) as Continuation<Unit>
        }

        override fun invokeSuspend(result: Any?): Any? {
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val label = this.label
            if (label != 0) {
                if (label != 1) {
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                // The same rule as in ToolbarObserver applies: label 1 is stored before the call
                // that can suspend.
                this.label = 1
                val state = state
                // Here the key comes from ConsistencyKeySelector and keys are compared with the
                // default equivalence, so a value passes only when its key differs from the
                // previous key.
                val collected = FlowDistinct.distinctUntilChangedBy(
                    SnapshotStateKt.snapshotFlow(ConsistencySnapshotLambda(state)),
                    ConsistencyKeySelector(),
                    FlowDistinct.defaultAreEquivalent
                ).collect(ConsistencyStateCollector<Any?>(state), this)
                if ((if (collected !== suspended) Unit.INSTANCE else collected) === suspended) {
                    return suspended
                }
            }
            return Unit.INSTANCE
        }
    }
}
