/*
 * Saves a search from the nudge as two nested coroutines. The outer lambda passes an
 * SsaNudgeSaveStep to the view model's store through runAction and finishes when that call does.
 * The step reads the current nudge state and marks it Saving. It then asks the repository to save
 * the query. On success it stores the nudge flag and reports the saved search. Finally it maps the
 * save result to a status and writes it back. The step's labels 1 to 3 mark resumes after the
 * repository save, the preferences edit and the effect emission, and its fields carry the states
 * across those points.
 */
package unnamed

import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.SavedSearch
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

// Coroutine lambda of the view model's nudge save: runs the save step through the view model's state store.
class SsaNudgeSaveAction(
    @JvmField val viewModel: SearchActivityViewModel,
    @JvmField val notifyOnSave: Boolean,
    completion: Continuation2<SsaNudgeSaveAction>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<Unit>?, Any?> {

    /**
     * Holds 0 before runAction and 1 after it.
     */
    @JvmField var label: Int = 0

    /**
     * invoke goes through create, so each start gets a fresh copy with label 0.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation2<Unit>?): Any? =
        (create(scope, continuation) as SsaNudgeSaveAction).invokeSuspend(Unit)

    /**
     * The argument is ignored; the outer lambda keeps no scope.
     */
    override fun create(value: Any?, completion: Continuation2<*>?): Continuation2<Unit> =
        SsaNudgeSaveAction(viewModel, notifyOnSave, completion as Continuation2<SsaNudgeSaveAction>?)

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(obj)
                val viewModel = this.viewModel
                val store = viewModel.store
                // The step is built with no completion and handed to runAction as it is.
                val step = SsaNudgeSaveStep(viewModel, notifyOnSave, null)
                this.label = 1
                // If runAction suspends, label 1 makes the resume only check its result and return
                // Unit.
                if (store.runAction(null, step, this) === suspended) return suspended
            }
            1 -> ResultKt.throwOnFailure(obj)
            else -> {
                IllegalStateHandler.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    // Save step run through the view model's state store.
    class SsaNudgeSaveStep(
        @JvmField val viewModel: SearchActivityViewModel,
        @JvmField val notifyOnSave: Boolean,
        completion: Continuation2<SsaNudgeSaveStep>?
    ) : SuspendLambda(2, completion), Function2<StateCheck, Continuation2<Unit>?, Any?> {

        /**
         * Holds 0 at the start, 1 after the repository save, 2 after the preferences edit and 3
         * after the effect emission.
         */
        @JvmField var label: Int = 0
        /**
         * This is the state read before saving, and the final state is built from it.
         */
        @JvmField var previousState: NudgeState.SaveState? = null
        /**
         * This is the Saving state written before the save, and the closing compare-and-set
         * expects it.
         */
        @JvmField var resultState: NudgeState.SaveState? = null
        /**
         * Keeps the Saved result across the preferences edit, so onSearchSaved can still be
         * called.
         */
        @JvmField var searchResult: SaveSearchResult.Saved? = null

        override fun invoke(scope: StateCheck, continuation: Continuation2<Unit>?): Any? =
            (create(scope, continuation) as SsaNudgeSaveStep).invokeSuspend(Unit)

        /**
         * The StateCheck argument is stored in scope, which invokeSuspend reads on every entry.
         */
        override fun create(value: Any?, completion: Continuation2<*>?): Continuation2<Unit> {
            val s = SsaNudgeSaveStep(viewModel, notifyOnSave, completion as Continuation2<SsaNudgeSaveStep>?)
            s.scope = value
            return s
        }

        // Spilled local for the StateCheck scope (used across the state reads).
        @JvmField var scope: Any? = null

        override fun invokeSuspend(obj: Any?): Any? {
            val scope = this.scope as StateCheck?
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val viewModel = this.viewModel
            val searchResult: SaveSearchResult?
            val savingState: NudgeState.SaveState?
            val previousState: NudgeState.SaveState?
            when (label) {
                // Labels 0 and 1 share the code that handles the save result. A save that
                // suspended therefore continues the same way as one that returned at once.
                0, 1 -> {
                    val saveResult: Any?
                    if (label == 0) {
                        ResultKt.throwOnFailure(obj)
                        // Only a SaveState is acted on. Any other state ends the step with no
                        // change.
                        val currentState = viewModel.store.container.stateFlow.value as? NudgeState.SaveState ?: return Unit
                        val search = currentState.search
                        val status = currentState.status
                        // An Unauthorized status still goes on to save, first notifying the save
                        // listener when notifyOnSave is set. Any other status except Idle, Saving
                        // for example, ends the step, so a save already in progress is not started
                        // again.
                        if (status is NudgeState.Status.Unauthorized) {
                            if (notifyOnSave) viewModel.saveListener.onSave(search.metadata)
                        } else if (status != NudgeState.Status.Idle) {
                            return Unit
                        }
                        // The store moves to a copy with Saving status before the repository is
                        // called.
                        val nextState = NudgeState.SaveState.withStatus(currentState, NudgeState.Status.Saving)
                        scope!!.updateState(ReplaceState(nextState, 1))
                        val repository = viewModel.repository
                        val query: Query = search.query
                        // The states are saved and label 1 is set before the save that may
                        // suspend.
                        this.scope = scope
                        this.previousState = currentState
                        this.resultState = nextState
                        this.label = 1
                        saveResult = repository.saveSearch(query, this)
                        if (saveResult === suspended) return suspended
                        previousState = currentState
                        savingState = nextState
                    } else {
                        // On a resume from the save, the resumed value is the save result.
                        savingState = this.resultState
                        previousState = this.previousState
                        ResultKt.throwOnFailure(obj)
                        saveResult = obj
                    }
                    searchResult = saveResult as SaveSearchResult?
                    if (searchResult is SaveSearchResult.Saved) {
                        // The nudge flag is stored before the saved search is reported.
                        val preferences = viewModel.preferences
                        this.scope = scope
                        this.previousState = previousState
                        this.resultState = savingState
                        this.searchResult = searchResult
                        this.label = 2
                        val keyValueStore = (preferences.source as PreferencesSource).store
                        val update = NudgeFlagUpdate(1)
                        // If the edit suspends, the report is made in the label 2 branch;
                        // otherwise it is made just below. Both paths call onSearchSaved with the
                        // same arguments.
                        if ((keyValueStore.dataStore as DataStoreWriter).edit("ssa_nudge", Transform(update), this) === suspended) {
                            return suspended
                        }
                        val handler = viewModel.savedSearchHandler
                        val savedSearch: SavedSearch = searchResult.savedSearch
                        // The report uses the metadata of the state read before saving.
                        handler.onSearchSaved(savedSearch, savedSearch.identifier(), null, true, previousState!!.search.metadata)
                    }
                }
                2 -> {
                    // On a resume after the preferences edit, the saved search is reported and the
                    // code falls through to the final status with searchResult restored.
                    val saved = this.searchResult
                    savingState = this.resultState
                    previousState = this.previousState
                    ResultKt.throwOnFailure(obj)
                    val handler = viewModel.savedSearchHandler
                    val savedSearch: SavedSearch = saved!!.savedSearch
                    handler.onSearchSaved(savedSearch, savedSearch.identifier(), null, true, previousState!!.search.metadata)
                    searchResult = saved
                }
                3 -> {
                    // On a resume after the effect emission there is nothing left to do.
                    ResultKt.throwOnFailure(obj)
                    return Unit
                }
                else -> {
                    IllegalStateHandler.raise("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Saved maps to Saved, Failure to Failure, Rejected to Rejected, Unauthorized to
            // Unauthorized(false) and Cancelled to Idle. Any other result, null included, calls
            // noBranchMatched and returns null.
            val status: NudgeState.Status
            if (searchResult is SaveSearchResult.Saved) {
                status = NudgeState.Status.Saved
            } else if (searchResult == SaveSearchResult.Failure) {
                status = NudgeState.Status.Failure
            } else if (searchResult == SaveSearchResult.Rejected) {
                status = NudgeState.Status.Rejected
            } else if (searchResult == SaveSearchResult.Unauthorized) {
                status = NudgeState.Status.Unauthorized(false)
            } else if (searchResult == SaveSearchResult.Cancelled) {
                status = NudgeState.Status.Idle
            } else {
                BranchErrors.noBranchMatched()
                return null
            }
            // Only the status changes from the state read at the start; the Saving copy is not
            // used as the base.
            val finalState = NudgeState.SaveState.withStatus(previousState, status)
            // Replaces the saving state only if it is still the current one.
            val current = scope!!.updateState(CompareAndSetState(savingState, finalState)) as NudgeState?
            if (searchResult == SaveSearchResult.Unauthorized && current == finalState) {
                // The effect is emitted only when the result was Unauthorized and the state
                // returned by the update equals finalState.
                val effect = NudgeEffect.AuthenticationRequired
                // The fields are cleared before the last suspension because nothing after it reads
                // them; label 3 then just returns Unit.
                this.scope = null
                this.previousState = null
                this.resultState = null
                this.searchResult = null
                this.label = 3
                if (scope.emitEffect(effect, this) === suspended) return suspended
            }
            return Unit
        }
    }
}
