/*
 * Holds distinct tag objects for the registered, completed, cancelled, no-result and first
 * parameter-clause states. It also holds a three-argument function that always returns null.
 */
package unnamed

object StateConstants {
    object NoOpFunction3 : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = null
    }

    @JvmField
    val registeredState: Tag = Tag("STATE_REG")

    @JvmField
    val completedState: Tag = Tag("STATE_COMPLETED")

    @JvmField
    val cancelledState: Tag = Tag("STATE_CANCELLED")

    @JvmField
    val noResultState: Tag = Tag("NO_RESULT")

    @JvmField
    val paramClauseZeroState: Tag = Tag("PARAM_CLAUSE_0")
}
