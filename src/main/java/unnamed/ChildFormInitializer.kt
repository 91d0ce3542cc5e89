/*
 * Runs a coroutine that listens to the form controller's environment events and, for each child
 * form request, waits for the controller's current form state and then runs the request's onReady
 * callback. Events pass through three stages. FilterRequests keeps only
 * LayoutEvent.ChildFormRequest values. PairWithState pairs each request with the value of
 * formState.awaitCurrent. RequestCollector calls onReady when the state half of that pair is
 * non-null. Each emit is a hand-written state machine driven by a label. Values needed after a
 * suspension are stored in that stage's own continuation, and a resumed continuation re-enters
 * emit.
 */
package unnamed

import android.view.View

class ChildFormInitializer(
    @JvmField val controller: BaseFormController<View?, ViewCallback>,
    completion: Continuation2<*>
) : SuspendLambda(2, completion),
    Function22<CoroutineScope2, Continuation2<Unit2>, Any?> {

    @JvmField
    var label = 0

    /**
     * Each start gets a fresh instance with label 0; the scope argument is not kept, because the
     * body only needs the controller.
     */
    override fun create(o: Any?, completion: Continuation2<*>): Continuation2<Unit2> {
        return ChildFormInitializer(controller, completion) as Continuation2<Unit2>
    }

    /**
     * Starts the body on a new instance, with Unit as the initial result.
     */
    override fun invoke(p1: CoroutineScope2, p2: Continuation2<Unit2>): Any? {
        return ((create(p1, p2)) as ChildFormInitializer).invokeSuspend(Unit2.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = CoroutineState.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val controller = this.controller
                val events = controller.environment.events
                val requests = FilterRequests(events)
                val requestsWithState = FlowOps.wrap(PairWithState(requests, controller))
                this.label = 1
                // Label 1 is set before collecting, so if collect suspends, a later resume only
                // checks the result. collect returns normally only when the events flow completes.
                if (requestsWithState.collect(RequestCollector, this) == state) {
                    return state
                }
            }
            // Resumed after collect: a failure carried in result is rethrown, otherwise the body
            // finishes with Unit.
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                // Any other label means the coroutine was resumed without its body ever having
                // started.
                StateCheck.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return Unit2.INSTANCE
    }

    /** Runs a request's callback once a form state has been paired with it. */
    object RequestCollector : FlowCollector2 {

        /**
         * The value is a (request, state) pair from PairWithState; a request whose state is null
         * is skipped without calling onReady.
         */
        override fun emit(value: Any?, continuation: Continuation2<*>): Any? {
            val pair = value as Pair<*, *>
            val request = pair.first as LayoutEvent.ChildFormRequest?
            if ((pair.second as Pair<*, *>?) != null) {
                // onReady receives this emit's continuation, so if it suspends, the whole chain of
                // stages suspends back to the events flow.
                val invoked = request!!.onReady.invoke(continuation)
                if (invoked == CoroutineState.COROUTINE_SUSPENDED) {
                    return invoked
                }
            }
            return Unit2.INSTANCE
        }
    }

    /** Passes on only the child form requests among the upstream events. */
    class FilterRequests(eventFlow: EventFlow) : Flow2<Any?> {

        @JvmField
        val upstream: Flow2<*> = eventFlow

        /**
         * Wraps the downstream collector in a filtering Collector, collects the upstream events
         * through it and passes on its suspension marker or Unit.
         */
        override fun collect(collector: FlowCollector2, continuation: Continuation2<*>): Any? {
            val filtering = Collector(collector)
            val collected = upstream.collect(filtering, continuation)
            if (collected == CoroutineState.COROUTINE_SUSPENDED) {
                return collected
            }
            return Unit2.INSTANCE
        }

        class Collector(@JvmField val downstream: FlowCollector2) : FlowCollector2 {

            override fun emit(value: Any?, continuation: Continuation2<*>): Any? {
                // The high bit of the label marks a continuation that is being resumed.
                val cont: EmitContinuation
                // The continuation is reused only if it is this class's own and still marked. The
                // mark is removed first so that label holds the real step; any other continuation
                // is wrapped in a new EmitContinuation.
                if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    cont = continuation
                } else {
                    cont = EmitContinuation(continuation)
                }
                val result = cont.result
                val state = CoroutineState.COROUTINE_SUSPENDED
                when (cont.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Events other than child form requests end at Unit without reaching
                        // downstream, and label stays 0.
                        if (value is LayoutEvent.ChildFormRequest) {
                            cont.label = 1
                            // Label 1 is set before emitting, so a resume after downstream
                            // suspends goes to the branch that only checks the result.
                            if (downstream.emit(value, cont) == state) {
                                return state
                            }
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        StateCheck.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit2.INSTANCE
            }

            inner class EmitContinuation(completion: Continuation2<*>) : ContinuationImpl(completion) {

                @JvmField
                var result: Any? = null

                @JvmField
                var label = 0

                override fun invokeSuspend(result: Any?): Any? {
                    this.result = result
                    this.label = this.label or Int.MIN_VALUE
                    // Re-enters emit with a null value, which is harmless because step 1 never
                    // reads the value.
                    return this@Collector.emit(null, this)
                }
            }
        }
    }

    /** Pairs each child form request with the controller's current form state. */
    class PairWithState(
        @JvmField val upstream: FilterRequests,
        @JvmField val controller: BaseFormController<*, *>
    ) : Flow2<Pair<LayoutEvent.ChildFormRequest, Pair<FormData.Child, FormStatus>?>> {

        /**
         * Wraps the downstream collector in a pairing Collector bound to the controller and
         * collects the filtered requests through it.
         */
        override fun collect(collector: FlowCollector2, continuation: Continuation2<*>): Any? {
            val pairing = Collector(collector, controller)
            val collected = upstream.collect(pairing, continuation)
            if (collected == CoroutineState.COROUTINE_SUSPENDED) {
                return collected
            }
            return Unit2.INSTANCE
        }

        class Collector(
            @JvmField val downstream: FlowCollector2,
            @JvmField val controller: BaseFormController<*, *>
        ) : FlowCollector2 {

            override fun emit(value: Any?, continuation: Continuation2<*>): Any? {
                // The high bit of the label marks a continuation that is being resumed.
                val cont: EmitContinuation
                if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    cont = continuation
                } else {
                    cont = EmitContinuation(continuation)
                }
                var result = cont.result
                val state = CoroutineState.COROUTINE_SUSPENDED
                val spilledInt: Int
                val request: LayoutEvent.ChildFormRequest?
                val collector: FlowCollector2?
                when (cont.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        request = value as LayoutEvent.ChildFormRequest?
                        val formState = controller.formState
                        collector = downstream
                        cont.collectorSpill = collector
                        cont.requestSpill = request
                        spilledInt = 0
                        cont.intSpill = 0
                        cont.label = 1
                        // awaitCurrent either returns the state at once or suspends; when it
                        // suspends, the state later arrives as cont.result.
                        result = formState.awaitCurrent(cont)
                        if (result == state) {
                            return state
                        }
                    }
                    // Resumed after awaitCurrent: the stored collector and request are restored,
                    // and result holds the awaited state.
                    1 -> {
                        spilledInt = cont.intSpill
                        request = cont.requestSpill
                        collector = cont.collectorSpill
                        ResultKt.throwOnFailure(result)
                    }
                    // Resumed after the downstream emit: only a failure check is left.
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit2.INSTANCE
                    }
                    else -> {
                        StateCheck.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // For example, request R and awaited state S become Pair(R, S), and
                // RequestCollector then runs R.onReady only if S is non-null.
                val pair = Pair(request, result)
                // Clearing the stored values drops the continuation's references to them while
                // downstream runs.
                cont.collectorSpill = null
                cont.requestSpill = null
                cont.intSpill = spilledInt
                // Label 2 makes a resume after a suspended downstream emit end immediately with
                // Unit.
                cont.label = 2
                if (collector!!.emit(pair, cont) == state) {
                    return state
                }
                return Unit2.INSTANCE
            }

            inner class EmitContinuation(completion: Continuation2<*>) : ContinuationImpl(completion) {

                @JvmField
                var result: Any? = null

                @JvmField
                var label = 0

                @JvmField
                var collectorSpill: FlowCollector2? = null

                @JvmField
                var requestSpill: LayoutEvent.ChildFormRequest? = null

                @JvmField
                var intSpill = 0

                override fun invokeSuspend(result: Any?): Any? {
                    this.result = result
                    this.label = this.label or Int.MIN_VALUE
                    // Re-enters emit with a null value; steps 1 and 2 use only the values stored
                    // in this continuation.
                    return this@Collector.emit(null, this)
                }
            }
        }
    }
}
