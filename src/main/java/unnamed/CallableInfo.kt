package unnamed

/**
 * Callable construct.
 */
interface CallableInfo<R> : BaseCallable {

    /**
     * Name of the callable.
     */
    val name: String

    /**
     * List of value parameters to be called.
     */
    val parameters: List<ValueParameter>

    /**
     * List of type parameters of the callable.
     */
    val typeParameters: List<TypeParameter>

    /**
     * Calls the callable with given [args].
     */
    fun callWith(vararg args: Any?): R

    /**
     * Whether the callable is suspending.
     */
    val isSuspend: Boolean

    /**
     * Return type of current function call.
     */
    val returnType: SearchSectionState
}
