/*
 * Places every measured child inside a container according to an optional alignment, as a callback
 * that receives the placement scope. Each child starts at an offset that centres its width and
 * height within its measured size. Horizontal case 1 then centres it in the container and case 2
 * aligns it to the far edge, and the vertical cases do the same. The container width and height
 * are read from the shared holders at placement time, not when the function is built.
 */
package unnamed;

import be.pellatix.advertising.banner.nativerenderer.Alignment;
import be.pellatix.advertising.banner.nativerenderer.HorizontalAlignment;
import be.pellatix.advertising.banner.nativerenderer.VerticalAlignment;

import java.util.ArrayList;

public final class AlignmentLayoutFunction implements Transformer2 {
    public final Alignment alignment;
    public final IntHolder containerHeight;
    public final IntHolder containerWidth;
    public final ArrayList views;

    public AlignmentLayoutFunction(ArrayList views, Alignment alignment, IntHolder containerWidth, IntHolder containerHeight) {
        this.views = views;
        this.alignment = alignment;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
    }

    @Override
    public final Object transform(Object obj) {
        MeasuredChild.ResourceEntry resourceEntry = (MeasuredChild.ResourceEntry) obj;
        resourceEntry.getClass();
        ArrayList<MeasuredChild> iter = (ArrayList<MeasuredChild>) this.views;
        for (MeasuredChild placeable : iter) {
            // This default offset is half the gap between measured and placed size. For example,
            // measured width 100 and width 80 give x = 10. It stays unless an alignment case below
            // replaces it.
            int x = (placeable.getMeasuredWidth() - placeable.width) / 2;
            int y = (placeable.getMeasuredHeight() - placeable.height) / 2;
            Alignment alignment = this.alignment;
            HorizontalAlignment horizontal = alignment != null ? alignment.horizontal : null;
            int verticalCase = -1;
            // A null alignment or null horizontal part gives -1, and any case other than 1 or 2
            // keeps the default x.
            int horizontalCase = horizontal == null ? -1 : AlignmentLayout.WhenMappings.$SwitchMap$be$pellatix$advertising$banner$nativerenderer$HorizontalAlignment[horizontal.ordinal()];
            IntHolder container = this.containerWidth;
            if (horizontalCase != 1) {
                if (horizontalCase == 2) {
                    // For example, container width 300, child width 80 and default x 10 give x =
                    // 210, so the default offset becomes a margin from the far edge.
                    x = container.value - placeable.width - x;
                }
            } else {
                // For example, container 300 and width 80 give x = 110. Integer division rounds an
                // odd gap down.
                x = (container.value - placeable.width) / 2;
            }

            VerticalAlignment vertical = alignment != null ? alignment.vertical : null;
            if (vertical != null) {
                verticalCase = AlignmentLayout.WhenMappings.$SwitchMap$be$pellatix$advertising$banner$nativerenderer$VerticalAlignment[vertical.ordinal()];
            }
            container = this.containerHeight;
            if (verticalCase != 1) {
                if (verticalCase == 2) {
                    y = container.value - placeable.height - y;
                }
            } else {
                y = (container.value - placeable.height) / 2;
            }
            MeasuredChild.ResourceEntry.place(resourceEntry, placeable, x, y);
        }

        return Unit2.INSTANCE;
    }
}
