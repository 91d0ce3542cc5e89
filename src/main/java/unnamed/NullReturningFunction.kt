package unnamed

/**
 * A one-argument transformer that ignores its input and always returns null.
 */
class NullReturningFunction(arity: Int) : Lambda(arity), Transformer2 {
    override fun invoke(value: Any?): Any? = null

    companion object {
        // Static field to hold the singleton instance
        @JvmField
        val INSTANCE = NullReturningFunction(1)
    }
}
