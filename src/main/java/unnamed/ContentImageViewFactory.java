/*
 * Creates the image view for an embedded image. get builds a PositionedImageView from the host's
 * context and gives it the configured id, match-parent frame layout params, adjusted view bounds
 * and zero padding. It sets a content description only when the factory produces one.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Objects;

public final class ContentImageViewFactory implements Supplier {
    public final EmbeddedImageView fragment;
    public final ComposeViewFactory config;

    public ContentImageViewFactory(EmbeddedImageView embeddedImageView, ComposeViewFactory composeViewFactory) {
        this.fragment = embeddedImageView;
        this.config = composeViewFactory;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        // Objects.requireNonNull throws NullPointerException when the host has no context.
        Context it = Objects.requireNonNull(this.fragment.getContext());
        PositionedImageView positionedImageView = new PositionedImageView(it);
        ComposeViewFactory composeViewFactory = this.config;
        positionedImageView.setId(composeViewFactory.viewId);
        // -1 is MATCH_PARENT for both width and height.
        positionedImageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        positionedImageView.setAdjustViewBounds(true);
        positionedImageView.setPadding(0, 0, 0, 0);
        Context context = positionedImageView.getContext();
        String describe = composeViewFactory.describe(context);
        // A null or empty description is skipped, so the new view gets no content description.
        if (!(describe == null || describe.length() == 0)) {
            positionedImageView.setContentDescription(describe);
            UnitResult unit = UnitResult.INSTANCE;
        }
        return positionedImageView;
    }
}
