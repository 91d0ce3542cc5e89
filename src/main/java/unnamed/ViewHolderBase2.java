/*
 * View holder with no view of its own, built by passing null to the base class.
 */
package unnamed;

import android.view.View;

public final class ViewHolderBase2 extends BaseViewHolder<View> {
    protected ViewHolderBase2() {
        super(null);
    }
}
