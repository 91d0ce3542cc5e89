/*
 * Drives a clear-text end icon for a Material text field and animates its showing and hiding. The
 * icon is shown only while the edit text or the icon has focus and there is text or a suffix.
 * initialize builds the animators that updateIconVisibility uses, so it must run first. Durations
 * and easings come from theme attributes with fixed fallbacks. One focus listener serves both the
 * edit text and the icon, and onEditTextAttached stores the edit text that shouldShowIcon reads.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.EndCompoundLayout;

public final class ScaleTarget extends IconDelegate {
    public final ClearTextClickListener clickListener = new ClearTextClickListener(this);
    public final ClearTextFocusListener focusListener = new ClearTextFocusListener(this);
    public final int fadeDuration;
    public final int scaleDuration;
    public final TimeInterpolator fadeInterpolator;
    public final TimeInterpolator scaleInterpolator;
    /**
     * Null until onEditTextAttached; while null, shouldShowIcon returns false and tearDown does
     * nothing.
     */
    public EditText editText;
    /**
     * Both animators are null until initialize runs.
     */
    public ValueAnimator hideAnimator;
    public AnimatorSet showAnimator;

    public ScaleTarget(EndCompoundLayout endCompoundLayout) {
        super(endCompoundLayout);
        int i2 = DesignAttrIds.motionDurationShort3;
        Context context = endCompoundLayout.getContext();
        // Both durations read the same theme attribute, so they are equal when it is set and
        // differ, as 100 and 150, only when the fallbacks apply.
        this.fadeDuration = ThemeMotion.resolveDuration(context, i2, 100);
        this.scaleDuration = ThemeMotion.resolveDuration(context, i2, 150);
        this.fadeInterpolator = ThemeEasing.resolveInterpolator(context, DesignAttrIds.motionEasingLinearInterpolator, Interpolators.LINEAR);
        this.scaleInterpolator = ThemeEasing.resolveInterpolator(context, DesignAttrIds.motionEasingEmphasizedInterpolator, Interpolators.EASE_OUT);
    }

    @Override
    public final void setUp() {
        // With a suffix present, visibility changes are left to onSuffixVisibilityChanged instead.
        if (endLayout.suffixText != null) {
            return;
        }
        updateIconVisibility(shouldShowIcon());
    }

    @Override
    public final int getIconContentDescription() {
        return DesignStringIds.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return DesignDrawableIds.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets the starting visibility directly, with no animation.
        textInputLayout.setEndIconVisible(shouldShowIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean z) {
        // Acts only when a suffix is set, the reverse of setUp, which acts only when none is.
        if (endLayout.suffixText == null) {
            return;
        }
        updateIconVisibility(z);
    }

    @Override
    public final void initialize() {
        // Showing scales from 0.8 to 1 while fading from 0 to 1; hiding only fades from 1 to 0,
        // reusing the fade interpolator and duration.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.8f, 1.0f});
        ofFloat.setInterpolator(this.scaleInterpolator);
        ofFloat.setDuration((long) this.scaleDuration);
        ofFloat.addUpdateListener(new ScaleAnimationListener(this));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        TimeInterpolator timeInterpolator = this.fadeInterpolator;
        ofFloat2.setInterpolator(timeInterpolator);
        int i2 = this.fadeDuration;
        ofFloat2.setDuration((long) i2);
        ofFloat2.addUpdateListener(new AlphaAnimationListener(this));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimator = animatorSet;
        animatorSet.playTogether(new Animator[]{ofFloat, ofFloat2});
        this.showAnimator.addListener(new IconShowListener(this));
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        ofFloat3.setInterpolator(timeInterpolator);
        ofFloat3.setDuration((long) i2);
        ofFloat3.addUpdateListener(new AlphaAnimationListener(this));
        this.hideAnimator = ofFloat3;
        ofFloat3.addListener(new AnimationEndListener(this));
    }

    @Override
    public final void tearDown() {
        EditText editText = this.editText;
        if (editText != null) {
            // Posted to the edit text's message queue, so the visibility update runs on a later
            // pass rather than during teardown.
            editText.post(new IconVisibilityUpdater(this));
        }
    }

    public final void updateIconVisibility(boolean z) {
        // no animation when the icon already is in the requested state
        boolean skipAnimation = endLayout.isEndIconVisible() == z;
        // A show request while the show animation is already running does nothing, so repeated
        // calls do not restart it; a hide request has no such guard and always restarts.
        if (z && !this.showAnimator.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimator.start();
            // Starting and then ending at once jumps to the final values, so the listeners still
            // see the end state.
            if (skipAnimation) {
                this.showAnimator.end();
            }
        } else if (!z) {
            this.showAnimator.cancel();
            this.hideAnimator.start();
            if (skipAnimation) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowIcon() {
        EditText editText = this.editText;
        if (editText != null) {
            // For example, a focused empty field with no suffix yields false, and typing one
            // character makes it true.
            boolean focused = editText.hasFocus() || endIconView.hasFocus();
            boolean hasText = this.editText.getText().length() > 0;
            boolean hasSuffix = endLayout.suffixText != null;
            if (focused && (hasText || hasSuffix)) {
                return true;
            }
        }
        return false;
    }
}
