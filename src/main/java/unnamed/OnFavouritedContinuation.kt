/*
 * Runs after a search query is favourited. When the remote config source has the ssa_nudge_enabled
 * key, it asks the view model's nudge policy to evaluate a decline nudge for the query. The event
 * type depends on whether the favourite was inferred. transform builds a fresh copy and starts it,
 * and a resume at label 1 returns the policy's result.
 */
package unnamed

import com.zenrinia.feature.search.criteria.data.model.Query
import kotlin.Unit as Unit2

class OnFavouritedContinuation(
    @JvmField val viewModel: SearchActivityViewModel,
    @JvmField val query: Query,
    @JvmField val inferred: Boolean,
    completion: Continuation2<*>?
) : SuspendLambda(1, completion), Transformer2<Any?, Any?> {

    @JvmField var label: Int = 0

    override fun invokeSuspend(p1: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val currentLabel = this.label
        var result: Any? = null
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                ResultKt.throwOnFailure(p1)
                // Resumed after evaluateDeclineNudge suspended, so its result becomes this
                // lambda's result.
                return p1
            }
            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultKt.throwOnFailure(p1)
        val nudgePolicy = viewModel.nudgePolicy
        // The label is set before the call, so if the call suspends, the resume lands in the label
        // 1 branch.
        this.label = 1
        // The nudge is only evaluated when the remote flag is on.
        if ((nudgePolicy.remoteConfig.source as FlagSource).hasKey("ssa_nudge_enabled")) {
            val mode = NudgeMode.Favourite
            // When inferred is true, ADD_FAVORITE_INFERRED is chosen; when it is false,
            // ADD_FAVORITE_FROM_SEARCH is chosen.
            val trigger =
                if (inferred) NudgeEventType.ADD_FAVORITE_INFERRED
                else NudgeEventType.ADD_FAVORITE_FROM_SEARCH
            result = nudgePolicy.evaluateDeclineNudge(query, mode, trigger, this)
        }
        if (result === suspended) {
            return suspended
        }
        // When the key is absent, result stays null and null is returned without calling the
        // policy.
        return result
    }

    override fun create(completion: Continuation2<*>): Continuation2<Unit2> {
        @Suppress("UNCHECKED_CAST")
        return OnFavouritedContinuation(viewModel, query, inferred, completion) as Continuation2<Unit2>
    }

    override fun transform(p1: Any?): Any? {
        val continuation = create(p1 as Continuation2<*>) as OnFavouritedContinuation
        return continuation.invokeSuspend(Unit2.INSTANCE)
    }
}
