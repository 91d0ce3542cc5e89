/*
 * Function object that takes a composer and a change mask, wraps progress and content in an inner
 * block, and passes that block with interval and strokeWidth to StyledContent.provide.
 */
package unnamed

import androidx.compose.runtime.a

class AnimatedContentLambda(
    val interval: Long,
    val strokeWidth: Typography,
    val progress: Float,
    val content: ComposableBlock,
) : (a, Int) -> Unit {
    override fun invoke(composer: a, changed: Int) {
        // The first argument is the low bit of changed, and the second is true unless the two low
        // bits equal 2; when q answers false, composer.C() runs instead.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val block = ComposableBlocks.remember(
                -1767363041,
                AnimatedContentInnerLambda(progress, content),
                composer
            )
            StyledContent.provide(interval, strokeWidth, block, composer, 384)
        } else {
            composer.C()
        }
    }
}
