/*
 * A RequestInput implementation that adds no members of its own.
 */
package unnamed

public class Placeholder : RequestInput
