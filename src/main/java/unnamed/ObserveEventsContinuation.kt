/*
 * Runs MainActivity's event handling as nested coroutines. The outer lambda calls
 * repeatOnLifecycle with Lifecycle.State.STARTED and CollectEvents as its block; CollectEvents
 * collects the view model's events flow into EventCollector, and EventCollector turns each event
 * into a screen action. repeatOnLifecycle starts the block each time the lifecycle reaches STARTED
 * and cancels it when the lifecycle drops below that state, so events are not handled while the
 * activity is stopped. Each lambda is a small state machine in label: 0 starts the work, 1 resumes
 * after the one suspending call, and any other value is reported as an illegal state.
 */
package unnamed

import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.immoweb.fragment.SavedContainerFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

/**
 * Collects the view model's events while the activity is at least started.
 */
@DebugMetadata(
    c = "com.zenrinia.immoweb.activity.MainActivity\$observeEvents\$1",
    f = "MainActivity.kt",
    l = [261],
    m = "invokeSuspend",
    v = 2
)
class ObserveEventsContinuation(
    val activity: MainActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This is 0 until repeatOnLifecycle is called, then 1, so a resume only finishes the
     * coroutine.
     */
    var label = 0

    /**
     * Makes a fresh copy bound to the given continuation and runs it from label 0. The scope
     * argument is not stored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ObserveEventsContinuation)
            .invokeSuspend(Unit.INSTANCE)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ObserveEventsContinuation(activity, completion as Continuation<Any?>) as Continuation<Unit>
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
            val state = Lifecycle.State.STARTED
            val activity = this.activity
            val block = CollectEvents(activity, null)
            // This is set before the call: if repeatOnLifecycle suspends, the later resume must
            // take the label 1 branch rather than start a second collection.
            this.label = 1
            val repeated = RepeatOnLifecycleKt.repeatOnLifecycle(activity.lifecycle, state, block, this)
            // Only COROUTINE_SUSPENDED is passed up, so the caller waits. Any other return means
            // repeatOnLifecycle finished without suspending.
            if ((if (repeated !== suspended) Unit.INSTANCE else repeated) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    @DebugMetadata(
        c = "com.zenrinia.immoweb.activity.MainActivity\$observeEvents\$1\$1",
        f = "MainActivity.kt",
        l = [262],
        m = "invokeSuspend",
        v = 2
    )
    class CollectEvents(
        val activity: MainActivity,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
        var label = 0

        override fun invoke(p1: Any?, p2: Any?): Any? {
            return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CollectEvents)
                .invokeSuspend(Unit.INSTANCE)
        }

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            return CollectEvents(activity, completion as Continuation<Any?>) as Continuation<Unit>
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
                val marker = MainActivity.INIT_MARKER
                val activity = activity
                // The view model comes from the activity's delegate. collect returns only when the
                // flow ends or this coroutine is cancelled.
                val events = (activity.viewModelDelegate.value as MainActivityViewModel).events
                val collector = EventCollector<Any?>(activity)
                // The same ordering rule as the outer lambda applies: label is 1 before collect
                // may suspend.
                this.label = 1
                if (events.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            return Unit.INSTANCE
        }

        /**
         * Reacts to a single view model event: opens the saved searches or shows a message.
         */
        class EventCollector<T>(val activity: MainActivity) : FlowCollector<Any?> {
            /**
             * Branches on the three known event objects by equality. Any other Event value throws
             * NoWhenBranchMatchedException, so each new event needs a branch here.
             */
            override fun emit(value: Any?, continuation: Continuation<*>): Any? {
                val event = value as MainActivityViewModel.Event
                val isShowSavedSearches = event == MainActivityViewModel.Event.ShowSavedSearches.INSTANCE
                val activity = activity
                if (isShowSavedSearches) {
                    val tab = SavedContainerFragment.Tab.SEARCHES
                    val marker = MainActivity.INIT_MARKER
                    activity.showSavedContainer(tab)
                } else if (event == MainActivityViewModel.Event.UnsubscribeSucceeded.INSTANCE) {
                    val message = activity.getString(Strings.unsubscribe_success)
                    activity.showMessage(message)
                } else {
                    if (event != MainActivityViewModel.Event.UnsubscribeFailed.INSTANCE) {
                        throw NoWhenBranchMatchedException()
                    }
                    val message = activity.getString(Strings.something_went_wrong)
                    activity.showMessage(message)
                }
                return Unit.INSTANCE
            }
        }
    }
}
