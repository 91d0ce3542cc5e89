/*
 * Wraps a value that is either a plain success payload or a Failure holding a throwable, so one
 * field carries both outcomes, and the companion helpers tell the two apart by checking for
 * Failure.
 */
package unnamed

import java.io.Serializable

@TypeAnnotation
class CachedValue<out T>(@JvmField val value: Any?): Serializable {

    class Failure(@JvmField val exception: Throwable): Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    /**
     * Equality and hashing follow the wrapped value, so two failures with equal exceptions compare
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is CachedValue<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = describeValue(value)

    companion object {
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? {
            val exception = when (value) {
                is Failure -> value.exception
                else -> null
            }

            return exception
        }

        // A null success value is described as Success(null).
        @JvmStatic
        fun describeValue(value: Any?): String =
            when (value) {
                is Failure -> value.toString()
                else -> "Success($value)"
            }
    }
}
