package unnamed

/**
 * Reads the header value of a [ServiceSettings].
 */
object HeaderAccessor : LambdaBase(1), Transformer2 {
    /**
     * Throws ClassCastException when input is not a ServiceSettings.
     */
    override fun transform(input: Any?): Any? = (input as ServiceSettings).header
}
