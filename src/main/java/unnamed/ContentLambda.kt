/*
 * Singleton three-argument content function that ignores its scope, composer and change bits.
 */
package unnamed

import androidx.compose.runtime.Composer

object EmptyContentLambda : (ContentScope, Composer, Int) -> Unit {
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // Renders nothing.
    }
}
