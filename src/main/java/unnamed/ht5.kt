/*
 * Posts a gt5 wrapping the consumer to the given executor; b does nothing.
 */
package unnamed

import android.content.Context

import java.util.concurrent.Executor

open class ht5 : jgh {
    override fun a(context: Context, executor: Executor, consumer: nh3<xhh>) = executor.execute(
        gt5(
            consumer
        )
    )

    override fun b(consumer: nh3<xhh>) {
        // This class doesn't modify any state.
    }
}
