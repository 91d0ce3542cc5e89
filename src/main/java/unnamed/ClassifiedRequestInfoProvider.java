/*
 * Supplies one of two values depending on kind. Kind 0 returns the result of the owner's
 * initProvider. Any other kind builds a new view-model factory bound to the owner fragment, and
 * the owner's type must match the kind.
 */
package unnamed;

import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedRequestInfoFragment;

public final class ClassifiedRequestInfoProvider implements Supplier2 {
    public final int kind;
    public final Object owner;

    public ClassifiedRequestInfoProvider(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((BannerAdController) this.owner).initProvider.get();
            default:
                ClassifiedRequestInfoFragment classifiedRequestInfoFragment =
                        (ClassifiedRequestInfoFragment) this.owner;
                return
                        new ClassifiedRequestInfoFragment.ViewModelFactory(classifiedRequestInfoFragment);
        }
    }
}
