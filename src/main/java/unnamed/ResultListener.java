/*
 * Single-method callback that is handed an AddSearchFragment.
 */
package unnamed;

public interface ResultListener {
    void onResult(AddSearchFragment fragment);
}
