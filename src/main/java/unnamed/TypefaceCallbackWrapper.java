/*
 * Wraps another StreamVisitor and forwards setMode unchanged. In setStyle, it first hands the
 * stored context and paint, together with the font, to fontLoader.loadFont, and then forwards the
 * font and the fake-styling flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Updates the paint with the retrieved typeface before passing it on to the delegate.
 */
public final class TypefaceCallbackWrapper extends StreamVisitor {
    public final StreamVisitor delegate;
    public final FontLoader fontLoader;
    public final Context context;
    public final TextPaint paint;

    public TypefaceCallbackWrapper(
            FontLoader fontLoader,
            Context context,
            TextPaint paint,
            StreamVisitor delegate
    ) {
        super(0);
        this.fontLoader = fontLoader;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void setMode(int visitMode) {
        this.delegate.setMode(visitMode);
    }

    @Override
    public final void setStyle(Typeface font, boolean fakeStyling) {
        // The delegate runs only after loadFont returns, so if loadFont throws, the delegate never
        // sees the style.
        this.fontLoader.loadFont(
                this.context,
                this.paint,
                font
        );
        this.delegate.setStyle(font, fakeStyling);
    }
}
