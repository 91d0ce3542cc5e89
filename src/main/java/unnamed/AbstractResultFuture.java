/*
 * An abstract AbstractFuture subclass that adds no members of its own.
 */
package unnamed;

public abstract class AbstractResultFuture<V> extends AbstractFuture<V> {}
