/*
 * Generic supplier that returns a T value on each get call.
 */
package unnamed;

public interface Supplier3<T> {
    T get();
}
