/*
 * Base for ConstraintLayout helpers that push their own visibility and elevation onto the views
 * they reference. While it parses XML attributes it records whether android:visibility or
 * android:elevation was set. Only the features recorded this way are applied when the helper
 * attaches to a ConstraintLayout parent. The visibility and elevation setters re-run the layout
 * feature pass so later changes also reach the referenced views. measureWidget does nothing here
 * and can be overridden.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintVisibilityHelper extends ConstraintHelper {
    /**
     * Set only when the XML declares android:elevation; it enables adding this helper's elevation
     * to each referenced view on attach.
     */
    public boolean applyElevation;
    /**
     * Set only when the XML declares android:visibility; it enables copying this helper's
     * visibility to each referenced view on attach.
     */
    public boolean applyVisibility;

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout root) {
        applyLayoutFeatures(root);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            // A null attrs set skips this block and leaves both flags false; the array is recycled
            // once the loop ends.
            TypedArray array = getContext().obtainStyledAttributes(attrs, LayoutStyleables.ConstraintLayout_Layout);
            int indexCount = array.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = array.getIndex(i);
                if (index == LayoutStyleables.ConstraintLayout_Layout_android_visibility) {
                    this.applyVisibility = true;
                } else if (index == LayoutStyleables.ConstraintLayout_Layout_android_elevation) {
                    this.applyElevation = true;
                }
            }
            array.recycle();
        }
    }

    public void measureWidget(VirtualLayoutWidget container, int layoutDirection, int width) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // propagate this helper's visibility and elevation to the referenced views
                for (int i = 0; i < mCount; i++) {
                    int id = mIds[i];
                    View child = constraintLayout.mChildrenByIds.get(id);
                    if (child != null) {
                        if (this.applyVisibility) {
                            child.setVisibility(visibility);
                        }
                        // The elevation is added to the child's translation Z rather than
                        // replacing it, and only when positive; for example, a helper at 4 over a
                        // child at 2 leaves the child at 6.
                        if (this.applyElevation && elevation > 0.0f) {
                            child.setTranslationZ(child.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // The feature pass runs after the new value is stored, so it works with the current
        // elevation.
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }

    public ConstraintVisibilityHelper(Context context) {
        super(context);
    }

    public ConstraintVisibilityHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
