/*
 * Wraps Boolean.toString as a one-argument Transformer2, described to the reference base as arity
 * 1 on the primitive boolean owner.
 */
package unnamed

/**
 * Function reference to the `toString` of a boolean.
 */
class BooleanToStringFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceBase(arity, owner, name, signature, flags), Transformer2 {

    /**
     * Yields "true" or "false"; a null or non-Boolean input makes the cast throw.
     */
    override fun transform(input: Any?): Any? = (input as Boolean).toString()

    companion object {
        @JvmField
        val INSTANCE: BooleanToStringFunction =
            BooleanToStringFunction(1, java.lang.Boolean.TYPE, "toString", "toString()Ljava/lang/String;", 0)
    }
}
