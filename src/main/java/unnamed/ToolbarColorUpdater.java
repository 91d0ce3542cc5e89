/*
 * One-argument function whose kind, fixed by the constructor used, picks one of two jobs for the
 * captured target. Kind 0 takes a color resource id and tints the detail toolbar's icons with the
 * resolved color. Kind 1 takes a throwable and completes the captured pending request with null.
 * Both kinds return Kotlin's Unit.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment;
import kotlin.Unit;

public final class ToolbarColorUpdater implements Transformer2 {
    // 0: tints the detail toolbar, 1: completes a pending request on failure
    public final int kind;
    public final Object target;

    public ToolbarColorUpdater(ClassifiedDetailHandler classifiedDetailHandler) {
        kind = 0;
        this.target = classifiedDetailHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    ClassifiedDetailHandler handler = (ClassifiedDetailHandler) target;
                    // The argument is a color resource id, which is resolved to a color int
                    // through the fragment's context.
                    int colorRes = (Integer) obj;
                    ClassifiedDetailFragment fragment = handler.fragment;
                    Context context = fragment.getContext();
                    // A fragment with no context gets no tint, and the call still returns Unit.
                    if (context != null) {
                        ClassifiedDetailBinding binding = handler.binding;
                        MaterialToolbar toolbar = binding.toolbar;
                        int color = context.getColor(colorRes);
                        HostActivity activity = fragment.getActivity();
                        ToolbarTinter.tintToolbarIcons(toolbar, color, activity);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PendingRequest request = (PendingRequest) target;
                    Throwable error = (Throwable) obj;
                    // The throwable is never inspected; every failure completes the request with
                    // null.
                    request.complete(null);
                    return Unit.INSTANCE;
                }
        }
    }

    public ToolbarColorUpdater(PendingRequest pendingRequest, PendingRequest.Listener listener) {
        kind = 1;
        this.target = pendingRequest;
    }
}
