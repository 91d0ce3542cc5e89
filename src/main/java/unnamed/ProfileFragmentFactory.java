/*
 * Supplies a fragment factory by selector: 0 returns the shared DefaultFactory.Holder.INSTANCE,
 * and any other value returns a new ProfileFragment.Factory on each call.
 */
package unnamed;

import com.zenrinia.immoweb.fragment.ProfileFragment;

public final class ProfileFragmentFactory implements Supplier2 {
    public final int selector;

    public ProfileFragmentFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return DefaultFactory.Holder.INSTANCE;
            default:
                return new ProfileFragment.Factory();
        }
    }
}
