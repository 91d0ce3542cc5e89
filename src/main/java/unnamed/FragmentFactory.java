/*
 * Creates a new object on each call, chosen by kind. Kind 0 builds a PrimaryFragment, and any
 * other kind builds a ResultListFragment.ViewModelFactory.
 */
package unnamed;

import com.zenrinia.immoweb.fragment.ResultListFragment;
import kotlin.jvm.functions.Function0;

public final class FragmentFactory implements Function0 {
    public final int kind;

    public FragmentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new instance is returned on every call; nothing is cached between calls.
                return new PrimaryFragment();
            default:
                {
                    String tag = ResultListFragment.TAG;
                    return new ResultListFragment.ViewModelFactory();
                }
        }
    }
}
