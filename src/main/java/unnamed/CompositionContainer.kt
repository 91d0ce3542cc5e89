/*
 * Declares a container that receives composable content, reports pending changes and whether it is
 * disposed, and can be disposed.
 */
package unnamed

interface CompositionContainer {

    fun hasPendingChanges(): Boolean

    fun isDisposed(): Boolean

    fun setContent(content: (androidx.compose.runtime.a, Int) -> Unit)

    fun dispose()
}
