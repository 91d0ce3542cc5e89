package unnamed

/**
 * Ignores its input and always returns [EmptyValue.INSTANCE].
 */
class DefaultValueFunction : Transformer2 {
    /**
     * Never reads input, so any value, including null, is accepted.
     */
    override fun transform(input: Any?): Any? = EmptyValue.INSTANCE
}
