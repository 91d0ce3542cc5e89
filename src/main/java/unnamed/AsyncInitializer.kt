/*
 * Contract for starting initialization on a given executor, reporting an InitResult through a
 * replaceable callback.
 */
package unnamed

import android.content.Context

import java.util.concurrent.Executor

public interface AsyncInitializer {
    public fun initialize(
        context: Context,
        executor: Executor,
        callback: ValueConsumer2<InitResult>
    )

    public fun setCallback(callback: ValueConsumer2<InitResult>?)
}
