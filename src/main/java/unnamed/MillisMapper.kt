/*
 * Integer-divides a number by 1,000,000 before passing it on; 2,500,000 becomes 2.
 */
package unnamed

class MillisMapper(val delegate: Transformer2<in Long, Any?>) : Transformer2<Number, Any?> {
    override fun invoke(value: Number): Any? {
        val millis = value.toLong() / 1000000L
        return delegate.invoke(millis)
    }
}
