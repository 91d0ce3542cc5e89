/*
 * Holds one untracked composable lambda, built from ContentLambda under a fixed key.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder {

    @JvmField
    val contentLambda = composableLambdaInstance(
        key = -1092249270,
        tracked = false,
        block = ContentLambda
    )
}
