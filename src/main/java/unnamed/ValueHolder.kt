/*
 * Read-only holder of a value, with a flag for whether it has been set.
 */
package unnamed

public interface ValueHolder<out T> {
    public val isSet: Boolean
    public val value: T
}
