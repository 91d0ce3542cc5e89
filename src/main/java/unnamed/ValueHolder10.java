/*
 * Minimal holder contract: set accepts any Object while get returns the type parameter T.
 */
package unnamed;

public interface ValueHolder10<T> {
    void set(Object value);

    T get();
}
