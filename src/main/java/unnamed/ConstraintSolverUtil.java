/*
 * Pins a widget set to MATCH_PARENT directly to its container's edges in a linear system, one axis
 * at a time. An axis is handled only when the container is not WRAP_CONTENT on that axis and the
 * widget is MATCH_PARENT on it; otherwise that axis keeps resolution -1. hasFlag is a separate bit
 * test.
 */
package unnamed;

public final class ConstraintSolverUtil {
    public static final boolean[] flags = new boolean[3];

    public static void solveMatchParent(ConstraintContainer constraintContainer, LinearSystem linearSystem, ConstraintWidget constraintWidget) {
        // Both resolutions start at -1 and become 2 only for an axis solved here.
        constraintWidget.horizontalResolution = -1;
        ConstraintAnchor baseline = constraintWidget.baseline;
        ConstraintWidget.DimensionBehaviour[] behaviours = constraintWidget.behaviours;
        ConstraintAnchor bottom = constraintWidget.bottom;
        ConstraintAnchor top = constraintWidget.top;
        ConstraintAnchor right = constraintWidget.right;
        ConstraintAnchor left = constraintWidget.left;
        constraintWidget.verticalResolution = -1;
        ConstraintWidget.DimensionBehaviour[] parentBehaviours = constraintContainer.behaviours;
        // Index 0 of each behaviour array is the horizontal axis and index 1 the vertical axis,
        // for both the container and the widget.
        if (parentBehaviours[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && behaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int margin = left.margin;
            // The right edge is the container width minus the right margin. For example, width 400
            // with margins 16 and 24 gives left 16, right 376 and width 360.
            int width = constraintContainer.getWidth() - right.margin;
            left.solverVariable = linearSystem.createObjectVariable(left);
            right.solverVariable = linearSystem.createObjectVariable(right);
            linearSystem.addEquality(left.solverVariable, margin);
            linearSystem.addEquality(right.solverVariable, width);
            constraintWidget.horizontalResolution = 2;
            constraintWidget.matchLeft = margin;
            constraintWidget.width = width - margin;
            int i = constraintWidget.minWidth;
            // Raises the width to minWidth, so it can exceed the span between the fixed edges; the
            // edge equalities are not revised.
            if (constraintWidget.width < i) {
                constraintWidget.width = i;
            }
        }
        if (parentBehaviours[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && behaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int topMargin = top.margin;
            int height = constraintContainer.getHeight() - bottom.margin;
            top.solverVariable = linearSystem.createObjectVariable(top);
            bottom.solverVariable = linearSystem.createObjectVariable(bottom);
            linearSystem.addEquality(top.solverVariable, topMargin);
            linearSystem.addEquality(bottom.solverVariable, height);
            // The baseline is also fixed when the widget has a positive vertical offset or
            // visibility 8. It is set to top margin plus offset, so margin 10 and offset 12 give
            // 22.
            if (constraintWidget.verticalOffset > 0 || constraintWidget.visibility == 8) {
                baseline.solverVariable = linearSystem.createObjectVariable(baseline);
                linearSystem.addEquality(baseline.solverVariable, constraintWidget.verticalOffset + topMargin);
            }
            constraintWidget.verticalResolution = 2;
            constraintWidget.matchTop = topMargin;
            constraintWidget.height = height - topMargin;
            int minHeight = constraintWidget.minHeight;
            if (constraintWidget.height < minHeight) {
                constraintWidget.height = minHeight;
            }
        }
    }

    /**
     * True when every bit set in i2 is also set in i. For example, i=0b1101 with i2=0b0101 gives
     * true, i2=0b0010 gives false, and i2 of 0 always gives true.
     */
    public static final boolean hasFlag(int i, int i2) {
        return i2 == (i2 & i);
    }
}
