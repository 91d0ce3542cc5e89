/*
 * Serializable marker type exposing one read-only flag.
 */
package unnamed

import java.io.Serializable

public interface FlagHolder3: Serializable {
    public val isFlagged: Boolean
}
