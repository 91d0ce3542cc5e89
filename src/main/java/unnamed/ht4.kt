/*
 * Couples an ht4 with a lazily built nested a: c returns that instance and w hands the receiver
 * and value to it. The nested a sends L back to w and returns its owner from C and V.
 */
package unnamed

class ht4<T, V> : du4<T, V>, om8<T, V> {
    /**
     * In PUBLICATION mode several threads may run the initializer, but only the first result is
     * kept.
     */
    val p = lazy(LazyThreadSafetyMode.PUBLICATION) { a(this) }

    constructor(container: gm8, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver)

    constructor(container: gm8, descriptor: ohc, storage: ok8) : super(container, descriptor, storage)

    override fun X_2(storage: ok8) = ht4<T, V>(f, R(), storage)

    override fun T(storage: ok8) = ht4<T, V>(f, R(), storage)

    override fun w(receiver: T, value: V) {
        p.value.i(receiver, value)
    }

    override fun c(): om8.a<T, V> = p.value

    class a<T, V>(
        val i: ht4<T, V>
    ) : st4.d<V>(), om8.a<T, V> {
        override fun L(receiver: T, value: V) = i.w(receiver, value)

        override fun C() = i

        override fun V() = i
    }
}
