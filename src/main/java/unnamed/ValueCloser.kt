/*
 * Disposing closes the owner's current resource value, if any.
 */
package unnamed

class ValueCloser(val owner: ResourceOwner) : DisposableHandle2 {
    override fun dispose() {
        val value = owner.resourceState.value
        if (value != null) {
            value.close()
        }
    }
}
