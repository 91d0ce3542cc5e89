/*
 * An interface that adds no members of its own to HasType.
 */
package unnamed

public interface ContextSource : HasType
