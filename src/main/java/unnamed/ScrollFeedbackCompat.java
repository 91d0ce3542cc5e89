package unnamed;

import android.os.Build;
import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

/**
 * The platform feedback provider is used from API 35; older versions get a no-op.
 */
public final class ScrollFeedbackCompat {
    public final ScrollFeedback feedback;

    public ScrollFeedbackCompat(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.feedback = new ApiScrollFeedback(nestedScrollView);
        } else {
            this.feedback = new NoOpScrollFeedback();
        }
    }

    public interface ScrollFeedback {
        void onScrollLimit(boolean z, int i, int i2, int i3);

        void onScrollProgress(int i, int i2, int i3, int i4);
    }

    public static final class ApiScrollFeedback implements ScrollFeedback {
        public final ScrollFeedbackProvider provider;

        public ApiScrollFeedback(NestedScrollView nestedScrollView) {
            this.provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
        }

        @Override
        public final void onScrollLimit(boolean z, int i, int i2, int i3) {
            this.provider.onScrollLimit(i, i2, i3, z);
        }

        @Override
        public final void onScrollProgress(int i, int i2, int i3, int i4) {
            this.provider.onScrollProgress(i, i2, i3, i4);
        }
    }

    public static final class NoOpScrollFeedback implements ScrollFeedback {
        @Override
        public final void onScrollLimit(boolean z, int i, int i2, int i3) {
        }

        @Override
        public final void onScrollProgress(int i, int i2, int i3, int i4) {
        }
    }
}
