/*
 * Shared singleton MutableStateFactory built on a SerializerFactory.
 */
package unnamed

object DefaultSerializers {
    val instance = MutableStateFactory(SerializerFactory())
}
