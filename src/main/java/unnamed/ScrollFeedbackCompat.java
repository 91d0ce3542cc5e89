/*
 * Chooses a scroll-feedback implementation for a NestedScrollView. On API 35 and later, scroll
 * limit and progress events are forwarded to a platform ScrollFeedbackProvider, while on older
 * versions they are ignored by a no-op. Callers go through the ScrollFeedback interface, so they
 * need no version check of their own.
 */
package unnamed;

import android.os.Build;
import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackCompat {
    public final ScrollFeedback feedback;

    public ScrollFeedbackCompat(NestedScrollView nestedScrollView) {
        // ScrollFeedbackProvider exists from API 35, so it is only created when the platform
        // provides it.
        if (Build.VERSION.SDK_INT >= 35) {
            this.feedback = new ApiScrollFeedback(nestedScrollView);
        } else {
            this.feedback = new NoOpScrollFeedback();
        }
    }

    public interface ScrollFeedback {
        void onScrollLimit(boolean isStart, int inputDeviceId, int source, int axis);

        void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
    }

    public static final class ApiScrollFeedback implements ScrollFeedback {
        public final ScrollFeedbackProvider provider;

        public ApiScrollFeedback(NestedScrollView nestedScrollView) {
            this.provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
        }

        @Override
        public final void onScrollLimit(boolean isStart, int inputDeviceId, int source, int axis) {
            // The platform method takes isStart last, so the argument is moved from first place to
            // fit this interface's order.
            this.provider.onScrollLimit(inputDeviceId, source, axis, isStart);
        }

        @Override
        public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
            this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
        }
    }

    public static final class NoOpScrollFeedback implements ScrollFeedback {
        @Override
        public final void onScrollLimit(boolean isStart, int inputDeviceId, int source, int axis) {
        }

        @Override
        public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        }
    }
}
