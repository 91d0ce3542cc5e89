/*
 * Typed entity that can also supply an entity descriptor on request.
 */
package unnamed

interface Producer : TypedEntity {
    fun descriptor(): EntityDescriptor
}
