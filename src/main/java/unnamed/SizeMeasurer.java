/*
 * A measure function that sizes one child along one axis from a fixed dp offset. The alignment's
 * mapped case picks the axis. Case 1 derives the width from the offset and reports it with the
 * child's own height; case 2 does the same with height. The same switch map is read three times,
 * and any other case ends in WhenBranches.unreachable() and returns null.
 */
package unnamed;

public final class SizeMeasurer implements TriFunction {
    public final float offset;
    public final LayoutAxis alignment;
    public final boolean fillWidth;

    public SizeMeasurer(float f, LayoutAxis alignment, boolean z) {
        this.offset = f;
        this.alignment = alignment;
        this.fillWidth = z;
    }

    @Override
    public final Object measure(Object scopeArg, Object measurableArg, Object constraintsArg) {
        long childConstraints;
        MeasureContext scope = (MeasureContext) scopeArg;
        MeasurableNode measurable = (MeasurableNode) measurableArg;
        LayoutConstraints constraints = (LayoutConstraints) constraintsArg;
        long constraintsValue = constraints.value;
        // The dp offset is rounded to whole pixels once and reused by every branch below.
        int paddingPx = scope.roundToPx(this.offset);
        int length = ColumnLayout.WhenMappings.$SwitchMap$unnamed$LayoutAxis[this.alignment.ordinal()];
        if (length == 1) {
            if (this.fillWidth) {
                // With fillWidth, the pixel value is bounded by the incoming minimum and maximum
                // width before it goes into the child constraints.
                childConstraints = LayoutConstraints.copy(constraintsValue, 0, RangeUtils.coerceIn(paddingPx, LayoutConstraints.minWidth(constraintsValue), LayoutConstraints.maxWidth(constraints.value)), 0, 0, 13);
            } else {
                // Without fillWidth, Math.max(paddingPx, minWidth) is used: paddingPx 24 with
                // minWidth 40 gives 40, and with minWidth 10 gives 24.
                childConstraints = LayoutConstraints.copy(constraintsValue, 0, Math.max(paddingPx, LayoutConstraints.minWidth(constraintsValue)), 0, 0, 13);
            }
        } else if (length != 2) {
            WhenBranches.unreachable();
            return null;
        } else {
            // Case 2 puts the larger of paddingPx and the incoming minimum height into the child
            // constraints.
            childConstraints = LayoutConstraints.copy(constraintsValue, 0, 0, 0, Math.max(paddingPx, LayoutConstraints.minHeight(constraintsValue)), 7);
        }
        PlaceableItem itemPlaceable = measurable.measure(childConstraints);
        int width = ColumnLayout.WhenMappings.$SwitchMap$unnamed$LayoutAxis[this.alignment.ordinal()];
        if (width == 1) {
            // The reported width follows the pixel value bounded by the parent's width limits, not
            // the child's measured width.
            width = RangeUtils.coerceIn(paddingPx, LayoutConstraints.minWidth(constraints.value), LayoutConstraints.maxWidth(constraints.value));
        } else if (width != 2) {
            WhenBranches.unreachable();
            return null;
        } else {
            // Along the other axis the child's measured size is reported.
            width = itemPlaceable.width;
        }
        int height = ColumnLayout.WhenMappings.$SwitchMap$unnamed$LayoutAxis[this.alignment.ordinal()];
        if (height == 1) {
            height = itemPlaceable.height;
        } else if (height == 2) {
            height = RangeUtils.coerceIn(paddingPx, LayoutConstraints.minHeight(constraints.value), LayoutConstraints.maxHeight(constraints.value));
        } else {
            WhenBranches.unreachable();
            return null;
        }
        // PlaceAction receives the measured child so that it is placed within the size reported
        // here.
        return scope.layout(width, height, EmptyScreenState.INSTANCE, new PlaceAction(itemPlaceable, 1));
    }
}
