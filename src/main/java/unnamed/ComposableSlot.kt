/*
 * Base for a slot whose subclasses draw composable content from a modifier, composer and changed
 * value.
 */
package unnamed

abstract class ComposableSlot {

    abstract fun Content(modifier: Modifier2, composer: androidx.compose.runtime.a, changed: Int)
}
