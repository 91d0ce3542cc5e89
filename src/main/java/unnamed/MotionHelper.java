/*
 * ConstraintLayout helper that reads onShow and onHide flags from XML attributes and stores a
 * progress value. When progress is set, it either looks up the referenced views or walks the
 * parent's children. When b is above 0, setProgress fills g with the parent's children, found by
 * the first b ids in a, and exposes that array as views; otherwise it iterates the parent
 * ViewGroup's children.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MotionHelper extends androidx.constraintlayout.widget.b implements MotionContainer.Listener {
    /**
     * Both flags start false and change only through attributes parsed in h.
     */
    public boolean isOnShow;
    public boolean isOnHide;
    public float progress;
    public View[] views;

    protected MotionHelper() {
        super(null);
    }

    public float getProgress() {
        return this.progress;
    }

    @Override // androidx.constraintlayout.widget.b
    public final void h(AttributeSet attributeSet) {
        super.h(attributeSet);
        // A null attribute set leaves both flags as they are; the current value is passed as
        // getBoolean's default, so it is kept when the attribute cannot be read.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleable.MotionHelper);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == Styleable.MotionHelper_onShow) {
                    this.isOnShow = obtainStyledAttributes.getBoolean(index, this.isOnShow);
                } else if (index == Styleable.MotionHelper_onHide) {
                    this.isOnHide = obtainStyledAttributes.getBoolean(index, this.isOnHide);
                }
            }
            // recycle hands the TypedArray back to the framework, so it must not be read after
            // this line.
            obtainStyledAttributes.recycle();
        }
    }

    public void setProgress(float f) {
        int i = 0;
        this.progress = f;
        if (this.b > 0) {
            // The parent is cast to ConstraintLayout in this branch, so a helper with referenced
            // ids must sit directly inside one.
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            View[] viewArr = this.g;
            // g is reallocated only when it is missing or its length differs from b, so repeated
            // progress updates reuse the same array.
            if (viewArr == null || viewArr.length != this.b) {
                this.g = new View[this.b];
            }
            for (int i2 = 0; i2 < this.b; i2++) {
                // Ids with no matching child produce null entries in g.
                this.g[i2] = constraintLayout.mChildrenByIds.get(this.a[i2]);
            }
            this.views = this.g;
            // Referenced views are only visited; no per-view progress is applied.
            while (i < this.b) {
                View view = this.views[i];
                i = i + 1;
            }
        } else {
            // With no referenced ids, the parent is only required to be a ViewGroup.
            ViewGroup viewGroup = (ViewGroup) getParent();
            int childCount = viewGroup.getChildCount();
            while (i < childCount) {
                viewGroup.getChildAt(i);
                i = i + 1;
            }
        }
    }
}
