/*
 * A single-method handler taking a Bindable2 and an integer format.
 */
package unnamed

interface NodeHandler {
    fun handle(bindable: Bindable2<*>, format: Int)
}
