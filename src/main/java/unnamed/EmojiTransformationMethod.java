/*
 * Wraps another TransformationMethod and applies it first. When androidx.emoji2.text.d reports
 * state 1 from c(), the whole result is then handed to its g method. Focus changes are forwarded
 * to the wrapped method, and a null delegate leaves the text as given at both steps.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence text, View view) {
        // Views in edit mode, as used by layout previews, get the raw text with neither the
        // delegate nor the second step applied.
        if (view.isInEditMode()) {
            return text;
        } else {
            TransformationMethod delegate = this.delegate;
            CharSequence transformed;
            if (delegate != null) {
                transformed = delegate.getTransformation(text, view);
            } else {
                transformed = text;
            }

            text = transformed;
            if (transformed != null) {
                // Any state other than 1 returns the delegate's output untouched.
                if (androidx.emoji2.text.d.a().c() != 1) {
                    return transformed;
                }

                androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
                // Processes the full range from 0 to the length of the transformed text.
                text = emojiCompat.g(0, transformed.length(), 0, transformed);
            }

            return text;
        }
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod delegate = this.delegate;
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }

    }
}
