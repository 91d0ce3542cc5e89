/*
 * Something an observer can subscribe to in order to receive values of type T.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(Subscriber<T> observer);
}
