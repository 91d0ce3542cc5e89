/*
 * Holds the colours, stroke width, shape and insets of a calendar item and applies them to a
 * TextView as its background. from() reads these values from a style resource through the
 * MaterialCalendarItem attributes. The constructor passes each inset through
 * EnumEntries2.checkDimension before storing it. applyTo() builds a filled, stroked shape, wraps
 * it in a ripple tinted from the text colour, and insets that ripple by the stored rect.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel shapeAppearance;

    /**
     * The argument order differs from the field order: fill, text, stroke, width, shape, then the
     * insets rect. The rect is stored as given.
     */
    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shapeAppearance, Rect rect) {
        super();
        EnumEntries2.checkDimension(rect.left);
        EnumEntries2.checkDimension(rect.top);
        EnumEntries2.checkDimension(rect.right);
        EnumEntries2.checkDimension(rect.bottom);
        this.insets = rect;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearance;
    }

    public static CalendarItemStyle from(Context context, int i) {
        // A style id of 0 is rejected before any attribute is read.
        EnumEntries2.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, MaterialStyleables.MaterialCalendarItem);
        // Each inset falls back to 0 px when the style omits it.
        Rect rect = new Rect(obtainStyledAttributes.getDimensionPixelOffset(MaterialStyleables.MaterialCalendarItem_android_insetLeft, 0), obtainStyledAttributes.getDimensionPixelOffset(MaterialStyleables.MaterialCalendarItem_android_insetTop, 0), obtainStyledAttributes.getDimensionPixelOffset(MaterialStyleables.MaterialCalendarItem_android_insetRight, 0), obtainStyledAttributes.getDimensionPixelOffset(MaterialStyleables.MaterialCalendarItem_android_insetBottom, 0));
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, obtainStyledAttributes, MaterialStyleables.MaterialCalendarItem_itemFillColor);
        ColorStateList colorStateList2 = MaterialResources.getColorStateList(context, obtainStyledAttributes, MaterialStyleables.MaterialCalendarItem_itemTextColor);
        ColorStateList colorStateList3 = MaterialResources.getColorStateList(context, obtainStyledAttributes, MaterialStyleables.MaterialCalendarItem_itemStrokeColor);
        int strokeWidth = obtainStyledAttributes.getDimensionPixelSize(MaterialStyleables.MaterialCalendarItem_itemStrokeWidth, 0);
        // Both shape ids default to 0 when absent; the builder receives the base appearance and
        // its overlay.
        ShapeAppearanceModel shapeAppearance = ShapeAppearanceModel.builder(context, obtainStyledAttributes.getResourceId(MaterialStyleables.MaterialCalendarItem_itemShapeAppearance, 0), obtainStyledAttributes.getResourceId(MaterialStyleables.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        // Recycle only after every attribute has been read; the TypedArray must not be read after
        // this call.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(colorStateList, colorStateList2, colorStateList3, strokeWidth, shapeAppearance, rect);
    }

    public final void applyTo(TextView textView) {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        // This drawable gets only the shape, with no fill or stroke. It is the ripple's mask,
        // which keeps the ripple inside the shape.
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable();
        materialShapeDrawable.setShapeAppearanceModel(this.shapeAppearance);
        materialShapeDrawable2.setShapeAppearanceModel(this.shapeAppearance);
        materialShapeDrawable.setFillColor(this.fillColor);
        // Stroke width is written straight into the drawable state, so invalidateSelf is called to
        // redraw.
        materialShapeDrawable.drawableState.strokeWidth = (float) this.strokeWidth;
        materialShapeDrawable.invalidateSelf();
        materialShapeDrawable.setStrokeColor(this.strokeColor);
        textView.setTextColor(this.textColor);
        // The ripple colour is the text colour with its alpha set to 30 out of 255.
        RippleDrawable rippleDrawable = new RippleDrawable(this.textColor.withAlpha(30), materialShapeDrawable, materialShapeDrawable2);
        Rect rect = this.insets;
        // Insets wrap the whole ripple, so both the shape and the touch feedback sit inside the
        // rect's margins.
        textView.setBackground(new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
    }
}
