/*
 * Declares a final generic subclass of BaseFuture.ResultFuture that adds no members.
 */
package unnamed;

public final class ValueFuture<V> extends BaseFuture.ResultFuture<V> {
}
