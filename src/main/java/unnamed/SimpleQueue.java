/*
 * Defines a minimal queue contract: offer adds an element and reports success as a boolean, poll
 * takes an element out, and isEmpty and clear inspect and reset the queue.
 */
package unnamed;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll();
}
