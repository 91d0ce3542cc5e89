package unnamed

/**
 * Holds either a plain value or a [Failed] marker; a [Closed] failure carries its cause.
 */
@JvmInline
value class OperationResult<out T>(@PublishedApi internal val holder: Any?) {

    /**
     * Returns the held value, or `null` when this result is a failure.
     */
    @Suppress("UNCHECKED_CAST")
    fun valueOrNull(): T? = if (holder !is Failed) holder as T else null

    override fun toString(): String =
        when (holder) {
            is Closed -> holder.toString()
            else -> "Value($holder)"
        }

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(@JvmField val cause: Throwable?) : Failed() {

        /**
         * Two Closed results are equal when their causes are equal, including both being null.
         */
        override fun equals(other: Any?): Boolean =
            other is Closed && cause == other.cause

        override fun hashCode(): Int =
            cause?.hashCode() ?: 0

        override fun toString(): String = "Closed($cause)"
    }

    companion object {
        @JvmField
        internal val failed = Failed()
    }
}
