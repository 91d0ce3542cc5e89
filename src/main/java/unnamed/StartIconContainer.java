/*
 * Builds the start part of a TextInputLayout: a checkable start icon followed by a prefix text
 * view in one horizontal row. The constructor reads styled attributes for tint, drawable,
 * description, minimum size, scale type and prefix text before adding both children. The row is
 * shown when the icon is visible or a non-empty prefix is not suppressed, and each visibility
 * update calls s() on the layout. The prefix's padding is copied from the edit text and refreshed
 * on every measure and whenever the icon's visibility flips.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconContainer extends LinearLayout {
    /**
     * When true, updateVisibility keeps the prefix hidden even though prefixText is set.
     */
    public boolean prefixSuppressed;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public final PrefixTextView prefixTextView;
    public View.OnLongClickListener startIconOnLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    /**
     * Null when the attribute gave empty text; updateVisibility treats null as no prefix.
     */
    public CharSequence prefixText;

    public StartIconContainer(final TextInputLayout textInputLayout, final StyledAttributes attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts gone (8 is View.GONE) until updateVisibility decides.
        this.setVisibility(8);
        // 0 is horizontal, so the icon and prefix sit side by side.
        this.setOrientation(0);
        // Wraps its width, matches the parent's height and uses gravity 8388611, which is
        // Gravity.START.
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated with attachToRoot false; it is added with addView only after it is configured.
        this.startIconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(LayoutResourceIds.design_text_input_start_icon, (ViewGroup)this, false);
        this.prefixTextView = new PrefixTextView(this.getContext());
        if (ThemeUtils.isRtl(this.getContext())) {
            ((ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // Clears any click and long-click handler before the attributes are applied.
        this.resetIconListeners();
        final TypedArray typedArray = attributes.typedArray;
        if (typedArray.hasValue(StyleableIds.TextInputLayout_startIconTint)) {
            this.startIconTintList = ThemeUtils.getColorStateList(this.getContext(), attributes, StyleableIds.TextInputLayout_startIconTint);
        }
        if (typedArray.hasValue(StyleableIds.TextInputLayout_startIconTintMode)) {
            // The mode is read as an int, -1 when absent, and converted with null as the fallback.
            this.startIconTintMode = PorterDuffHelper.toPorterDuffMode(typedArray.getInt(StyleableIds.TextInputLayout_startIconTintMode, -1), null);
        }
        if (typedArray.hasValue(StyleableIds.TextInputLayout_startIconDrawable)) {
            // The content description and checkable flag are read only when a drawable attribute
            // exists; checkable defaults to true.
            this.setIconDrawable(attributes.getDrawable(StyleableIds.TextInputLayout_startIconDrawable));
            if (typedArray.hasValue(StyleableIds.TextInputLayout_startIconContentDescription)) {
                this.setIconContentDescription(typedArray.getText(StyleableIds.TextInputLayout_startIconContentDescription));
            }
            this.startIconView.setCheckable(typedArray.getBoolean(StyleableIds.TextInputLayout_startIconCheckable, true));
        }
        // Falls back to the material minimum touch target size when the attribute is absent.
        final int dimensionPixelSize = typedArray.getDimensionPixelSize(StyleableIds.TextInputLayout_startIconMinSize, this.getResources().getDimensionPixelSize(DimensionResourceIds.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            Logger2.error("startIconSize cannot be less than 0");
            // A negative size is logged and then throw null raises a NullPointerException, ending
            // construction.
            throw null;
        }
        // startIconMinSize is still 0 at this point, so any positive size sets the icon's minimum
        // width and height, while 0 skips both calls.
        if (dimensionPixelSize != this.startIconMinSize) {
            this.startIconMinSize = dimensionPixelSize;
            this.startIconView.setMinimumWidth(dimensionPixelSize);
            this.startIconView.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(StyleableIds.TextInputLayout_startIconScaleType)) {
            this.startIconScaleType = IconHelper.toScaleType(typedArray.getInt(StyleableIds.TextInputLayout_startIconScaleType, -1));
            this.startIconView.setScaleType(this.startIconScaleType);
        }
        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Live region 1 is polite, so accessibility services announce prefix changes without
        // interrupting.
        this.prefixTextView.setAccessibilityLiveRegion(1);
        this.prefixTextView.setTextAppearance(typedArray.getResourceId(StyleableIds.TextInputLayout_prefixTextAppearance, 0));
        if (typedArray.hasValue(StyleableIds.TextInputLayout_prefixTextColor)) {
            this.prefixTextView.setTextColor(attributes.getColorStateList(StyleableIds.TextInputLayout_prefixTextColor));
        }
        final CharSequence text = typedArray.getText(StyleableIds.TextInputLayout_prefixText);
        // Empty text leaves prefixText null, yet the text view is still given that empty text.
        this.prefixText = (TextUtils.isEmpty(text) ? null : text);
        this.prefixTextView.setText(text);
        // Runs before the children are added, setting both visibilities from the parsed state.
        this.updateVisibility();
        this.addView((View)this.startIconView);
        this.addView((View)this.prefixTextView);
        this.startIconView.setOnFocusableChangedListener(new FocusableChangedListener(this));
    }

    /**
     * Gives the distance from this row's start to where the prefix text begins. With padding 4, a
     * visible 48-pixel icon with end margin 0 and prefix padding 0, the result is 52; with the
     * icon gone it is 4 plus the prefix's start padding.
     */
    public final int getPrefixOffset() {
        final int iconWidth = (this.startIconView.getVisibility() == 0) ? (this.startIconView.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams()).getMarginEnd()) : 0;
        final int paddingStart = this.getPaddingStart();
        return this.prefixTextView.getPaddingStart() + paddingStart + iconWidth;
    }

    public final void setIconContentDescription(final CharSequence charSequence) {
        // Compared by reference, so the same object is skipped but an equal copy still updates the
        // icon.
        if (this.startIconView.getContentDescription() != charSequence) {
            this.startIconView.setContentDescription(charSequence);
            IconHelper.applyContentDescription(this.startIconView, this.startIconOnLongClickListener, charSequence);
        }
    }

    /**
     * A non-null drawable gets the tint and makes the icon visible; null hides it and clears its
     * listeners and content description.
     */
    public final void setIconDrawable(final Drawable imageDrawable) {
        this.startIconView.setImageDrawable(imageDrawable);
        if (imageDrawable != null) {
            IconHelper.applyIconTint(this.textInputLayout, this.startIconView, this.startIconTintList, this.startIconTintMode);
            this.setIconVisible(true);
            IconHelper.refreshIconTint(this.textInputLayout, this.startIconView, this.startIconTintList);
        }
        else {
            this.setIconVisible(false);
            this.resetIconListeners();
            this.setIconContentDescription(null);
        }
    }

    // Clears the click and long-click listeners of the start icon.
    private void resetIconListeners() {
        // The old long-click listener is read before the field is cleared so setListener gets it
        // once, then null once both handlers are gone.
        final View.OnLongClickListener longClickListener = this.startIconOnLongClickListener;
        this.startIconView.setOnClickListener(null);
        IconHelper.setListener(this.startIconView, longClickListener);
        this.startIconOnLongClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        IconHelper.setListener(this.startIconView, null);
    }

    public final void setIconVisible(final boolean b) {
        // Does nothing when the icon is already in the requested state, so padding and visibility
        // are recomputed only on a real change.
        if (this.startIconView.getVisibility() == 0 != b) {
            // Focus on the icon moves to the edit text, if one exists, before the icon is hidden.
            if (!b && this.startIconView.hasFocus()) {
                final EditText editText = this.textInputLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
            }
            this.startIconView.setVisibility(b ? 0 : 8);
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }

    /**
     * Returns early while the layout's e field holds no edit text, so calls before that are
     * ignored.
     */
    public final void updatePrefixPadding() {
        final EditText editText = this.textInputLayout.e;
        if (editText == null) {
            return;
        }
        // Start padding matches the edit text's only when the icon is hidden, top and bottom copy
        // its compound padding, and end padding is the fixed prefix gap.
        this.prefixTextView.setPaddingRelative((this.startIconView.getVisibility() == 0) ? 0 : editText.getPaddingStart(), editText.getCompoundPaddingTop(), this.getContext().getResources().getDimensionPixelSize(DimensionResourceIds.material_input_text_to_prefix_suffix_padding), editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        int n = 8;
        // 0 is visible and 8 is gone; the prefix shows only with non-null text that is not
        // suppressed.
        final int visibility = (this.prefixText != null && !this.prefixSuppressed) ? 0 : 8;
        // The row stays visible if either child is, and collapses only when both are gone.
        if (this.startIconView.getVisibility() == 0 || visibility == 0) {
            n = 0;
        }
        this.setVisibility(n);
        this.prefixTextView.setVisibility(visibility);
        // Every visibility update calls s() on the layout.
        this.textInputLayout.s();
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        super.onMeasure(n, n2);
        // Runs after each measure so the prefix's padding follows the edit text's current padding.
        this.updatePrefixPadding();
    }
}
