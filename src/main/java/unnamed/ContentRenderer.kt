/*
 * Renders button content by getting a CoroutineScope and a ButtonStateHolder from the composer,
 * then passing the holder to the renderer. Each value is created only when the composer returns
 * the sentinel a_2.a, and it is then handed to composer.r.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ContentRenderer(private val renderer: Callback3) : Function3<ButtonScope, androidx.compose.runtime.a, Int, Unit> {

    override fun invoke(
        scope: ButtonScope,
        composer: androidx.compose.runtime.a,
        changed: Int,
    ) {
        var current: Any? = composer.v()

        if (current == androidx.compose.runtime.a.a_2.a) {

            current = ScopeFactory.create(composer)
            composer.r(current)
        }

        // If the composer returns something that is not a CoroutineScope, this cast throws
        // ClassCastException.
        val composableScope = current as CoroutineScope

        current = composer.v()

        // The scope is looked up first because the holder is built with that scope and with the
        // ButtonScope.
        val composable2 = if (current == androidx.compose.runtime.a.a_2.a) {

            current = ButtonStateHolder(
                scope,
                composableScope
            )
            composer.r(current)

            current
        } else {

            current
        }

        // The holder is passed both directly and wrapped in ButtonActions, with a fixed changed
        // value of 6.
        renderer.render(
            composable2 as ButtonStateHolder,
            ButtonActions(composable2),
            composer,
            6
        )
    }
}
