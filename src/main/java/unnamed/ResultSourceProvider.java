/*
 * Lets implementers report the TraceSpan that is a result's source.
 */
package unnamed;

public interface ResultSourceProvider<T> {
    TraceSpan getSource();
}
