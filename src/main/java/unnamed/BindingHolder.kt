/*
 * Holds an optional HolderDelegate on top of HolderBase, initially null.
 */
package unnamed

class BindingHolder(
) : HolderBase() {
    var delegate: HolderDelegate? = null
}
