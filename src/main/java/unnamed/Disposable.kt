/*
 * Declares one close operation that every implementing type must provide.
 */
package unnamed

public interface Disposable {
  public fun close()
}
