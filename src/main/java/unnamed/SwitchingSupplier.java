/*
 * Supplier whose result depends on the kind chosen at construction, applied to the single captured
 * value.
 */
package unnamed;

import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment;

public final class SwitchingSupplier implements Supplier {
    public final int kind;
    public final Object value;

    public SwitchingSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        // Kind 0 returns a message about failing to parse an AudienceHash, and kind 1 returns a
        // view-model factory for the fragment. Any other kind dismisses the dialog and returns
        // true.
        switch (this.kind) {
            case 0:
                return "failed to parse AudienceHash from json " + ((com.urbanairship.json.c) obj);
            case 1:
                ClassifiedDetailFragment fragment = (ClassifiedDetailFragment) obj;
                return new ClassifiedDetailFragment.SavedSearchViewModelFactory(fragment);
            default:
                ((Dialog3) obj).dismiss();
                return Boolean.TRUE;
        }
    }
}
