/*
 * Runs a suspending block for a RoomDatabase either inline or on a transaction thread.
 * runTransaction chooses the path. runOnTransactionExecutor either reuses a transaction dispatcher
 * already in the coroutine context or submits the work to the database's transaction executor.
 * TransactionBlock checks that a TransactionElement is present before the block runs.
 */
package unnamed

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object TransactionHelper {

    suspend fun <R> runTransaction(db: RoomDatabase, block: suspend () -> R): R {
        // When all three checks on db pass, the block runs inline with no dispatch.
        return if (
            db.j() && db.n() && db.k()
        ) {
            block()
        } else if (coroutineContext[ExecutionContextKey.KEY] == null) {
            block()
        } else {
            runOnTransactionExecutor(db, block)
        }
    }

    suspend fun <R> runOnTransactionExecutor(
        db: RoomDatabase,
        block: suspend () -> R
    ): R {
        val transactionBlock: suspend CoroutineScope.() -> R = {
            TransactionBlock(block).invoke(this)
        }
        val transactionDispatcher =
            coroutineContext[TransactionElement]
                ?.a_5

        // withContext adds the dispatcher to the current context, which already holds a
        // TransactionElement, so TransactionBlock's check passes on this path.
        return if (transactionDispatcher != null) {
            withContext(transactionDispatcher, transactionBlock)
        } else {
            suspendCancellableCoroutine<R> { cont ->
                try {
                    db.internalTransactionExecutor
                        .execute(TransactionRunnable(cont, db, transactionBlock))
                } catch (ex: RejectedExecutionException) {
                    // If the executor rejects the task, the suspended caller is cancelled with an
                    // IllegalStateException that wraps the rejection, rather than staying
                    // suspended.
                    cont.cancel(
                        IllegalStateException(
                            "Unable to acquire a thread to perform the database transaction.",
                            ex
                        )
                    )
                }
            }
        }
    }

    private class TransactionBlock<R>(private val block: suspend () -> R) {

        /**
         * error throws IllegalStateException, so the block never runs in a scope whose context
         * lacks a TransactionElement.
         */
        suspend fun invoke(scope: CoroutineScope): R = if (
            scope.coroutineContext[TransactionElement] != null
        ) {
            block()
        } else {
            error("Expected a TransactionElement in the CoroutineContext but none was found.")
        }
    }
}
