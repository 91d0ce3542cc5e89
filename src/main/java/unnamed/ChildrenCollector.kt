/*
 * Wraps ToggleSectionLayout.Content in a composable and provides a Receiver's members as children,
 * or an empty list for null.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ToggleSection(enabled: Boolean, content: @Composable () -> Unit) {
    ToggleSectionLayout.Content(enabled, content)
}

object ChildrenCollector : NodeTraversal.ChildrenProvider {

    override fun children(node: Any?): Iterable<*> {
        // A non-null node that isn't a Receiver makes this cast throw ClassCastException.
        val receiver = node as Receiver?
        return receiver?.members() ?: emptyList<Any?>()
    }
}
