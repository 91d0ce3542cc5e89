/*
 * Transformer that unboxes an Integer and passes it, with the held ModalActivity, to
 * ModalLayouts.resolve; a null input throws on unboxing.
 */
package unnamed;

import com.urbanairship.android.layout.ui.ModalActivity;

public final class ModalActivityCallback implements Transformer2 {
    public final ModalActivity activity;

    public ModalActivityCallback(ModalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = (Integer) obj;
        return ModalLayouts.resolve(this.activity, intValue);
    }
}
