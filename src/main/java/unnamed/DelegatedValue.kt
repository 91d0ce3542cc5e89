/*
 * Property reference bound to a receiver. Its get() casts that receiver to ReadableValue and
 * returns its value.
 */
package unnamed

class DelegatedValue(
    obj: Any?,
    container: Class<*>,
    name: String,
    desc: String,
    opcode: Int
) : BoundPropertyReference(obj, container, name, desc, opcode) {
    override fun get(): Any? {
        return (receiver as ReadableValue).value
    }
}
