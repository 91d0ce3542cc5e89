/*
 * Two callbacks share one class, and the constructor used sets kind. Kind 0 throttles updates:
 * every value goes into latestRef, but it is pushed to liveValue, with a
 * ThrottleUpdateContinuation launched into jobRef, only when jobRef holds no active job. Kind 1 is
 * a draw block that draws the content first. Then, when the cursor alpha is non-zero, it draws a
 * vertical cursor line at the selection offset, snapped to the pixel grid and kept within the
 * drawn width.
 */
package unnamed;

public final class AnimatedDrawTask implements Transformer2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * pendingRef is stored in third and liveValue in fourth, which is the order case 0 reads them
     * back in.
     */
    public AnimatedDrawTask(ValueRef latestRef, ValueRef jobRef, LiveValue liveValue, WorkScope workScope, ValueRef pendingRef) {
        this.kind = 0;
        this.first = latestRef;
        this.second = jobRef;
        this.fourth = liveValue;
        this.fifth = workScope;
        this.third = pendingRef;
    }

    public AnimatedDrawTask(CursorBlinkState cursorState, DensityConverter densityConverter, TextSelectionValue selectionValue, Presenter2 presenter2, SolidColorPainter solidColorPainter) {
        this.kind = 1;
        this.first = cursorState;
        this.second = densityConverter;
        this.third = selectionValue;
        this.fourth = presenter2;
        this.fifth = solidColorPainter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.fifth;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                ValueRef latestRef = (ValueRef) obj6;
                ValueRef jobRef = (ValueRef) obj5;
                LiveValue liveValue = (LiveValue) obj3;
                WorkScope workScope = (WorkScope) obj2;
                ValueRef pendingRef = (ValueRef) obj4;
                // latestRef is updated even when an active job exists, so the running job can read
                // the newest value from it.
                latestRef.value = obj;
                TaskHandle job = (TaskHandle) jobRef.value;
                // A value is published and a new job stored only when no job exists or
                // job.isActive() is false; otherwise only latestRef changes.
                if (job == null || !job.isActive()) {
                    liveValue.setValue(latestRef.value);
                    jobRef.value = CoroutineBuilders.launchWithDefaults(workScope, null, null, new ThrottleUpdateContinuation(pendingRef, latestRef, liveValue, null), 3);
                }
                return UnitResult.INSTANCE;
            default:
                CursorBlinkState cursorState = (CursorBlinkState) obj6;
                DensityConverter densityConverter = (DensityConverter) obj5;
                TextSelectionValue selectionValue = (TextSelectionValue) obj4;
                Presenter2 presenter2 = (Presenter2) obj3;
                SolidColorPainter solidColorPainter = (SolidColorPainter) obj2;
                CursorDrawScope drawScope = (CursorDrawScope) obj;
                drawScope.drawContent();
                float alpha = ((FloatValueSource) cursorState.alpha).floatValue();
                if (alpha != 0.0f) {
                    long selection = selectionValue.selection;
                    int i2 = SelectionRange.NONE;
                    // The high 32 bits of the packed selection are taken as the offset and mapped
                    // through densityConverter before the cursor rect is looked up.
                    int offset = densityConverter.convert((int) (selection >> 32));
                    LayoutHolder layoutHolder = presenter2.getLayout();
                    Marker3 cursorRect;
                    // Without a layout, the cursor rect is all zeros, so the line has zero height
                    // and sits at x = halfWidth after clamping.
                    if (layoutHolder != null) {
                        cursorRect = layoutHolder.layout.getCursorRect(offset);
                    } else {
                        cursorRect = new Marker3(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // The stroke is 2 converted to pixels, floored, with a minimum of 1. For
                    // example, toPx giving 2.75 yields 2, and 0.6 yields 1.
                    float strokeWidth = (float) Math.floor(drawScope.toPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float halfWidth = strokeWidth / 2.0f;
                    // x is the rect's left plus half the stroke, clamped to the range halfWidth to
                    // width minus halfWidth, where width is the float in the high 32 bits of
                    // getSize(). The lower bound is applied last, so it wins when the size is
                    // narrower than the stroke.
                    float coerceAtMost = cursorRect.left + halfWidth;
                    float maxX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - halfWidth;
                    if (coerceAtMost > maxX) {
                        coerceAtMost = maxX;
                    }
                    float coerceAtLeast = halfWidth;
                    if (!(coerceAtMost < halfWidth)) {
                        coerceAtLeast = coerceAtMost;
                    }
                    // odd stroke widths are centred on a half pixel
                    float cursorX;
                    // With stroke 3, x 10.7 becomes 10.5. With stroke 2, x 10.7 rounds to 11.0.
                    if ((int) strokeWidth % 2 == 1) {
                        cursorX = (float) Math.floor(coerceAtLeast) + 0.5f;
                    } else {
                        cursorX = (float) Math.rint(coerceAtLeast);
                    }
                    float top = cursorRect.top;
                    long xBits = Float.floatToRawIntBits(cursorX);
                    // Each point is packed with x's raw float bits in the high 32 bits and y's in
                    // the low 32 bits. The mask keeps a negative y from filling the high half with
                    // sign bits.
                    long start = Float.floatToRawIntBits(top) & 0xffffffffL | xBits << 32;
                    float bottom = cursorRect.bottom;
                    drawScope.drawLine(solidColorPainter, start,
                            (long) Float.floatToRawIntBits(cursorX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                            strokeWidth, alpha);
                }
                return UnitResult.INSTANCE;
        }
    }
}
