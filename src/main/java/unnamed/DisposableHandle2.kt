/*
 * Single-method contract for something that is released by calling dispose.
 */
package unnamed

interface DisposableHandle2 {
    fun dispose()
}
