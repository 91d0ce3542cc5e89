/*
 * Single-method callback that can be invoked like a function with no arguments.
 */
package unnamed

interface ActionCallback2 {
    operator fun invoke()
}
