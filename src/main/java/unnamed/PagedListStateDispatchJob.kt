/*
 * Runs as a coroutine body that tells each live load state listener stored in Storage about one
 * LoadType and PagingLoadState pair. invoke builds a fresh copy through create, which carries the
 * same three values, and runs that copy straight away.
 */
package unnamed

import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PagedListStateDispatchJob(@JvmField val storage: Storage,
                                @JvmField val loadType: LoadType, @JvmField val loadState: PagingLoadState,
                                completion: Continuation<Any?>?):
        SuspendLambda(2, completion),
        (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PagedListStateDispatchJob).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PagedListStateDispatchJob(this.storage, this.loadType,
                this.loadState, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val listeners: ArrayList<WeakReference<*>> = this.storage.loadStateListeners
        // Prune the listener list, then notify every listener that is still referenced
        listeners.removeAll(ClearedReferenceFilter(0))
        for (reference in listeners) {
            // Each entry is cast to a listener taking the load type and state; a reference that is
            // already cleared yields null and is skipped.
            val listener = reference.get() as ((LoadType, PagingLoadState) -> Unit)?
            listener?.invoke(this.loadType, this.loadState)
        }
        return Unit
    }
}
