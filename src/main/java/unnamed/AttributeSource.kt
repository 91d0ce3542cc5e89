/*
 * Contract for matching values, opening keyed callbacks, and reading attributes by name or as
 * lists.
 */
package unnamed

interface AttributeSource {

    interface Callback {
        fun run()
    }

    fun matches(value: Any?): Boolean

    fun open(supplier: Supplier2<*>, key: String): Callback

    fun asMap(): Map<String, List<Any?>>

    fun lookup(name: String): Any?
}
