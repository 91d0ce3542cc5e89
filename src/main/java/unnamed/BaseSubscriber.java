/*
 * Combines AbstractSource and ResultObserver for type T without adding members.
 */
package unnamed;

public abstract class BaseSubscriber<T> extends AbstractSource<T> implements ResultObserver<T> {
}
