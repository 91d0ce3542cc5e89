/*
 * Delegating node that installs a pointer input modifier with a no-op handler when constructed.
 */
package unnamed

internal class PointerInputHost : DelegatingNodeBase() {
    init {
        delegate(pointerInputModifier(NoOpPointerInputHandler()))
    }
}
