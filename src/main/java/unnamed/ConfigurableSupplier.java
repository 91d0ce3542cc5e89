/*
 * Supplier whose behavior is chosen by the kind code given to the constructor; target is cast to a
 * different type in each case, so a kind paired with the wrong target throws ClassCastException in
 * get.
 */
package unnamed;

import com.zenrinia.immoweb.fragment.ResultListFragment;
import kotlin.Unit;

public final class ConfigurableSupplier implements Supplier2 {
    public final int kind;
    public final Object target;

    public ConfigurableSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ResultListFragment fragment = (ResultListFragment) this.target;
                String tag = ResultListFragment.TAG;
                // Only a visible fragment is scrolled to the top and faded in; either way the
                // result is Unit.
                if (fragment.isVisible()) {
                    ResultListBinding binding = fragment.binding;
                    binding.getClass();
                    binding.recyclerView.scrollToPosition(0);
                    fragment.fadeInResults();
                }
                return Unit.INSTANCE;
            case 1:
                ScrollController scrollController = (ScrollController) this.target;
                // True when the paragraph layout state has at least one line; state must be a
                // ParagraphLayoutCache or the cast throws.
                return Boolean.valueOf(((ParagraphLayoutCache) scrollController.state).lineCount() > 0);
            default:
                // Any kind other than 0 or 1 lands here: lerp with 24 and 16 and the current
                // progress fraction, wrapped in a new FloatValueHolder on every call.
                float size = ColorInterpolator.lerp(24.0f, 16.0f, ((AnimationProgress) this.target).fraction());
                return new FloatValueHolder(size);
        }
    }
}
