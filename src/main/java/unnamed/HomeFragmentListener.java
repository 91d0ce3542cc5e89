/*
 * Callback interface with a single method that receives a HomeFragment.
 */
package unnamed;

import com.zenrinia.immoweb.fragment.HomeFragment;

public interface HomeFragmentListener {
    void onHomeAttached(final HomeFragment p0);
}
