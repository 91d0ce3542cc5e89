/*
 * Supplies a shared one-argument predicate that ignores its argument and always returns false.
 */
package unnamed

class AlwaysFalseLambda(i: Int) : Lambda(i), Transformer2<Any?, Any?> {

    companion object {
        @JvmField
        val instance: AlwaysFalseLambda = AlwaysFalseLambda(1)
    }

    override fun invoke(o: Any?): Boolean {
        return false
    }
}
