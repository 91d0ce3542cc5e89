/*
 * Combines knc and ubf into one type without adding members.
 */
package unnamed;

public interface Subscriber<T> extends knc<T>, ubf {
}
