/*
 * Content shows a tooltip-anchored panel, visible only when the score's tooltip text is non-empty.
 * awaitOrThrow waits for a flush after rethrowing any stored failure. executeAsync runs a block on
 * an executor behind a future that a cancellation flag is tied to. getChangedRowCount reads
 * SQLite's per-connection change count.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.google.android.gms.internal.measurement.zzags

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

internal object CoroutineInteropUtils : DefaultValueSupplier {

    @Composable
    fun Content(
        scoreState: ContentModel,
        type: ContentState2,
        tooltipState: Supplier2 = remember { LazyMessage(0b001) },
        onClick: Supplier2,
    ) {
        val isVisible = scoreState.tooltip.content().isNotEmpty()
        // Keyed on scoreState and onClick, so a new RepeatingAction is built only when one of them
        // changes between recompositions.
        val tooltipAnchorModifier =
            remember(scoreState, onClick) {
                RepeatingAction(scoreState, onClick)
            }

        DrawerPanel(type, isVisible, tooltipState, tooltipAnchorModifier)
    }

    suspend fun Awaitable.awaitOrThrow() {
        // A recorded failure is thrown before any buffer work.
        failure()?.let { throw it }
        // When flushesImmediately() is true, the size check is skipped and the flush is always
        // awaited.
        if (!flushesImmediately()) {
            val buffer = buffer()
            buffer.sync()
            // Below 1 MiB of buffered data nothing is awaited.
            if (buffer.size.toInt() < 1048576) {
                return
            }
        }
        awaitFlush()
    }

    fun executeAsync(executor: Executor, block: Supplier2): WeakCompleterFuture<Any?> {
        val resul = Result2<Any?>()
        val future = WeakCompleterFuture(resul)
        resul.future = future
        // The tag stays ExecuteAsyncResolver's class until the executor accepts the task, then
        // becomes Unit.
        resul.tag = ExecuteAsyncResolver::class.java
        try {
            // One flag is shared by the cancellation listener and the task, so a cancel is visible
            // to the running block.
            val canceled = AtomicBoolean(false)
            resul.addCancellationListener(
                CancellationFlagSetter(canceled), DirectExecutor
            )
            executor.execute(CompleterTask(canceled, resul, block))
            resul.tag = Unit
        } catch (e: Exception) {
            // A throwing executor, for example one that rejects the task, fails the returned
            // future instead of throwing to the caller.
            future.setException(e)
        }
        return future
    }

    /**
     * Returns the number of rows changed by the most recent statement on the given connection.
     */
    fun getChangedRowCount(db: SchemaDatabase): Int {
        return db.prepare("SELECT changes()").use { statement ->
            statement.step()
            // changes() yields exactly one row, so a single step() is enough; use closes the
            // statement, and the Long is narrowed to Int.
            statement.getLong(0)
        }.toInt()
    }

    override fun getDefaultValue(): Any? {
        return zzags.zzf()
    }
}
