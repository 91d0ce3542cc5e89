/*
 * Anything that exposes a PushType through a read-only type property.
 */
package unnamed

interface HasType {
    val type: PushType
}
