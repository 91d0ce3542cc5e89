/*
 * Declares one suspending load returning an untyped result.
 */
package unnamed

import android.content.Context

interface AsyncLoader {

    suspend fun load(context: Context, constraints: LoadConfig, input: Map<*, *>, output: Map<*, *>, extras: Map<*, *>) : Any?

}
