/*
 * A value holder that is set when built, so isSet always returns true.
 */
package unnamed

import java.io.Serializable

class InitializedLazy<T>(override val value: T) : ValueHolder<T>, Serializable {
    override fun isSet(): Boolean = true
    override fun toString(): String = value.toString()
}
