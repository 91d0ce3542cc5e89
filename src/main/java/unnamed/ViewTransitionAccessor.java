/*
 * View accessor that passes each operation straight to the matching View method. It covers
 * transition alpha, matrix conversion between view-local and global coordinates, setting all four
 * bounds in one call, and transition visibility.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionAccessor extends ViewTransitionAccessorBase {

    /**
     * Transition alpha is a separate value from the view's regular alpha, so reading or writing it
     * leaves getAlpha unchanged.
     */
    @Override
    public float get(View object) {
        return object.getTransitionAlpha();
    }

    @Override
    public void set(View object,
                    float alpha) {
        object.setTransitionAlpha(alpha);
    }

    @Override
    public void toGlobal(View view,
                         Matrix matrix) {
        // Both matrix methods modify the matrix they are given in place instead of returning a new
        // one.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void toLocal(View view,
                        Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public void setBounds(View view,
                          int left,
                          int top,
                          int right,
                          int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setVisibility(View view,
                              int visibility) {
        view.setTransitionVisibility(visibility);
    }

}
