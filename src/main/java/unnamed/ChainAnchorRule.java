/*
 * Runs a barrier widget inside the dependency graph. It links its start node to the start or end
 * node of each member's horizontal or vertical run, and derives a position from those nodes'
 * values. It then writes that position back to the parent. applyDimension builds the links
 * according to barrierType: 0 LEFT, 1 RIGHT, 2 TOP and 3 BOTTOM. applyResolution computes the
 * value from the linked targets, and updateFromSolver copies it to the parent's x or y. Other
 * barrier types build no links.
 */
package unnamed;

import java.util.Iterator;

public final class ChainAnchorRule extends ConstraintWidgetBase {
    @Override
    public final void resolveDimension() {
        // Drops the widget reference and resets the start node, which is where applyDimension
        // keeps its links.
        this.widget = null;
        this.startAnchorNode.clear();
    }

    public ChainAnchorRule(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final boolean isResolved() {
        // Reports unresolved unconditionally; the only result this run produces is the start node
        // value set in applyResolution.
        return false;
    }

    /**
     * Links in the opposite direction from the member loop in applyDimension. The given node goes
     * into the start node's dependencies, and the start node goes into the given node's targets.
     * As a result, the parent's own nodes are not among the targets that applyResolution scans.
     */
    public final void linkAnchor(DependencyNode dependencyNode) {
        DependencyNode dependencyNode2 = this.startAnchorNode;
        dependencyNode2.dependencies.add(dependencyNode);
        dependencyNode.targets.add(dependencyNode2);
    }

    @Override
    public final void applyResolution(Dependency dependency) {
        int i;
        // i2 tracks the largest target value and never drops below 0 because it starts there. i3
        // tracks the smallest value, with -1 meaning none seen yet.
        int i2 = 0;
        int i3 = -1;
        BarrierWidget barrier = (BarrierWidget) this.parent;
        int i4 = barrier.barrierType;
        DependencyNode dependencyNode = this.startAnchorNode;
        Iterator it = dependencyNode.targets.iterator();
        while (it.hasNext()) {
            int i5 = ((DependencyNode) it.next()).value;
            if (i3 == -1 || i5 < i3) {
                i3 = i5;
            }
            if (i2 < i5) {
                i2 = i5;
            }
        }
        // Left and top barriers take the minimum plus the margin; right and bottom take the
        // maximum plus the margin. For example, targets 10, 30 and 20 with margin 5 give 15 for
        // types 0 and 2, and 35 otherwise. With no targets, types 0 and 2 give margin - 1.
        if (i4 == 0 || i4 == 2) {
            i = i3 + barrier.margin;
        } else {
            i = i2 + barrier.margin;
        }
        dependencyNode.resolve(i);
    }

    @Override
    public final void applyDimension() {
        ConstraintWidget constraintWidget = this.parent;
        // Links are built only when the parent is a BarrierWidget; for any other parent this does
        // nothing.
        if (constraintWidget instanceof BarrierWidget) {
            this.startAnchorNode.delegated = true;
            BarrierWidget barrier = (BarrierWidget) constraintWidget;
            int i = barrier.barrierType;
            boolean z = barrier.allowsGoneWidgets;
            int i2 = 0;
            DependencyNode dependencyNode;
            ConstraintWidget constraintWidget2;
            if (i == 0) {
                this.startAnchorNode.type = DependencyNode.Type.LEFT;
                while (i2 < barrier.widgetCount) {
                    constraintWidget2 = barrier.widgets[i2];
                    // Members with visibility 8 are skipped unless the barrier allows gone
                    // widgets.
                    if (z || constraintWidget2.visibility != 8) {
                        dependencyNode = constraintWidget2.horizontalRun.startAnchorNode;
                        dependencyNode.dependencies.add(this.startAnchorNode);
                        this.startAnchorNode.targets.add(dependencyNode);
                    }
                    i2++;
                }
                linkAnchor(this.parent.horizontalRun.startAnchorNode);
                linkAnchor(this.parent.horizontalRun.endAnchorNode);
            } else if (i == 1) {
                this.startAnchorNode.type = DependencyNode.Type.RIGHT;
                while (i2 < barrier.widgetCount) {
                    constraintWidget2 = barrier.widgets[i2];
                    if (z || constraintWidget2.visibility != 8) {
                        dependencyNode = constraintWidget2.horizontalRun.endAnchorNode;
                        dependencyNode.dependencies.add(this.startAnchorNode);
                        this.startAnchorNode.targets.add(dependencyNode);
                    }
                    i2++;
                }
                linkAnchor(this.parent.horizontalRun.startAnchorNode);
                linkAnchor(this.parent.horizontalRun.endAnchorNode);
            } else if (i == 2) {
                this.startAnchorNode.type = DependencyNode.Type.TOP;
                while (i2 < barrier.widgetCount) {
                    constraintWidget2 = barrier.widgets[i2];
                    if (z || constraintWidget2.visibility != 8) {
                        dependencyNode = constraintWidget2.verticalRun.startAnchorNode;
                        dependencyNode.dependencies.add(this.startAnchorNode);
                        this.startAnchorNode.targets.add(dependencyNode);
                    }
                    i2++;
                }
                linkAnchor(this.parent.verticalRun.startAnchorNode);
                linkAnchor(this.parent.verticalRun.endAnchorNode);
            } else if (i == 3) {
                this.startAnchorNode.type = DependencyNode.Type.BOTTOM;
                while (i2 < barrier.widgetCount) {
                    constraintWidget2 = barrier.widgets[i2];
                    if (z || constraintWidget2.visibility != 8) {
                        dependencyNode = constraintWidget2.verticalRun.endAnchorNode;
                        dependencyNode.dependencies.add(this.startAnchorNode);
                        this.startAnchorNode.targets.add(dependencyNode);
                    }
                    i2++;
                }
                linkAnchor(this.parent.verticalRun.startAnchorNode);
                linkAnchor(this.parent.verticalRun.endAnchorNode);
            }
        }
    }

    @Override
    public final void updateFromSolver() {
        ConstraintWidget constraintWidget = this.parent;
        if (constraintWidget instanceof BarrierWidget) {
            int i = ((BarrierWidget) constraintWidget).barrierType;
            // Types 0 and 1 are horizontal, so the value becomes x; every other type writes y.
            if (i == 0 || i == 1) {
                this.parent.x = this.startAnchorNode.value;
            } else {
                this.parent.y = this.startAnchorNode.value;
            }
        }
    }
}
