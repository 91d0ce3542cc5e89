/*
 * Single-method callback that receives a SearchFragment to act on.
 */
package unnamed;

public interface TaskCallback2 {
    void accept(SearchFragment fragment);
}
