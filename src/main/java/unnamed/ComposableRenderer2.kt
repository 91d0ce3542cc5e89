/*
 * Composable function object that renders its content for the owner through ContentLayout.render
 * each time it is invoked.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposableRenderer2(
    val owner: Modifier2,
    val content: Callback3,
    nodeId: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ContentLayout.render(owner, content, composer, BitUtil.updateChangedFlags(49))
    }
}
