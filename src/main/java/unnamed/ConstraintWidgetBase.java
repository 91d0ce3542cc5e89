/*
 * Base for one axis of a constraint widget's layout run, holding a dimension node plus start and
 * end anchor nodes that are wired into a dependency graph. The static helpers map a
 * ConstraintAnchor's target to the matching node on the target owner's horizontal or vertical run,
 * and the connect methods add edges in both directions. resolveAnchors sizes and places this run
 * once both anchor targets are resolved. Subclasses supply applyDimension, isResolved,
 * resolveDimension and updateFromSolver.
 */
package unnamed;

public abstract class ConstraintWidgetBase implements Dependency {
    public final DimensionRun dependencyNode;
    /**
     * Match-constraint mode read by resolveAnchors: 0 fills the free span, 1 wraps the content, 2
     * takes a percent of the parent, and 3 follows the dimension ratio.
     */
    public int dimensionBehaviourMode;
    public ConstraintAnchorMode anchorMode = ConstraintAnchorMode.NONE;
    public ConstraintWidget.DimensionBehaviour dimensionBehaviour;
    public ConstraintWidget parent;
    public boolean visible = false;
    public final DependencyNode endAnchorNode;
    public final DependencyNode startAnchorNode;
    public WidgetRunGroup widget;
    public int dimensionDelta = 0;

    public ConstraintWidgetBase(ConstraintWidget parent) {
        this.dependencyNode = new DimensionRun(this);
        this.startAnchorNode = new DependencyNode(this);
        this.endAnchorNode = new DependencyNode(this);
        this.parent = parent;
    }

    /**
     * Adds a fixed-margin edge: node lists target and takes the margin, and target lists node
     * among its dependencies. Calling it twice on one node keeps only the last margin, while both
     * targets stay listed.
     */
    public static void connect(DependencyNode node, DependencyNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    /**
     * Maps the anchor's target to a node on the target owner's run: LEFT and RIGHT go to the
     * horizontal start and end, TOP and BOTTOM to the vertical ones, and BASELINE to the vertical
     * baseline. An unconnected anchor or any other type gives null.
     */
    public static DependencyNode getStartAnchor(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        if (target != null) {
            ConstraintWidget owner = target.owner;
            ConstraintAnchor.Type type = target.type;
            switch(type) {
                case LEFT:
                    return owner.horizontalRun.startAnchorNode;
                case RIGHT:
                    return owner.horizontalRun.endAnchorNode;
                case TOP:
                    return owner.verticalRun.startAnchorNode;
                case BASELINE:
                    return owner.verticalRun.baseline;
                case BOTTOM:
                    return owner.verticalRun.endAnchorNode;
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Works like getStartAnchor, but the run is chosen by orientation (0 horizontal, otherwise
     * vertical) rather than by the anchor type; BASELINE is not mapped and gives null.
     */
    public static DependencyNode getAnchor(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.target;
        if (target != null) {
            ConstraintWidget owner = target.owner;
            ConstraintWidgetBase run;
            if (orientation == 0) {
                run = owner.horizontalRun;
            } else {
                run = owner.verticalRun;
            }

            ConstraintAnchor.Type type = target.type;
            switch(type) {
                case LEFT:
                case TOP:
                    return run.startAnchorNode;
                case RIGHT:
                case BOTTOM:
                    return run.endAnchorNode;
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public void update(Dependency dependency) {
    }

    /**
     * Adds an edge whose margin scales with another dimension: node depends on both target and
     * this run's dimension node, and it is registered as a dependent of both target and the given
     * dimension.
     */
    public final void connectWithDependency(DependencyNode node, DependencyNode target, int marginFactor, DimensionRun dimension) {
        node.targets.add(target);
        node.targets.add(this.dependencyNode);
        node.marginFactor = marginFactor;
        node.marginDependency = dimension;
        target.dependencies.add(node);
        dimension.dependencies.add(node);
    }

    public abstract void applyDimension();

    /**
     * Clamps a size to the parent widget's min and max for the axis (0 is width, anything else
     * height); a max of 0 or less means there is no upper bound. Example: min 10, max 0 and
     * dimension 4 give 10.
     */
    public final int getLimitedDimension(int dimension, int orientation) {
        ConstraintWidget widget = this.parent;

        if (orientation == 0) {
            int max = widget.matchConstraintMaxWidth;
            int limited = Math.max(widget.matchConstraintMinWidth, dimension);
            if (max > 0) {
                limited = Math.min(max, dimension);
            }

            if (limited != dimension) {
                return limited;
            }
        } else {
            int max = widget.matchConstraintMaxHeight;
            int limited = Math.max(widget.matchConstraintMinHeight, dimension);
            if (max > 0) {
                limited = Math.min(max, dimension);
            }

            if (limited != dimension) {
                return limited;
            }
        }

        return dimension;
    }

    public long getResolvedValue() {
        DependencyNode dimension = this.dependencyNode;
        long value;
        if (dimension.resolved) {
            value = (long)dimension.value;
        } else {
            value = 0L;
        }

        return value;
    }

    public abstract boolean isResolved();

    public abstract void resolveDimension();

    /**
     * Both anchors must have targets, because the node returned by getStartAnchor is dereferenced.
     * Nothing changes unless both target nodes are already resolved.
     */
    public final void resolveAnchors(ConstraintAnchor start, ConstraintAnchor end, int orientation) {
        DependencyNode startTarget = getStartAnchor(start);
        DependencyNode endTarget = getStartAnchor(end);
        if (startTarget.resolved && endTarget.resolved) {
            // These give the free span between the targets after margins. Example: a start target
            // at 0 with margin 8 and an end target at 200 with margin 8 give startPos 8, endPos
            // 192 and distance 184.
            int startPos = start.getMargin() + startTarget.value;
            int endPos = endTarget.value - end.getMargin();
            int distance = endPos - startPos;
            DimensionRun dimension = this.dependencyNode;
            // A size is computed here only for an unresolved MATCH_CONSTRAINT dimension; a size
            // that is fixed or already resolved is kept and only positioned below.
            if (!dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                int mode = this.dimensionBehaviourMode;
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode == 3) {
                                ConstraintWidget owner = this.parent;
                                ConstraintWidgetBase horizontal = owner.horizontalRun;
                                ConstraintWidgetBase vertical = owner.verticalRun;
                                // This is skipped when both axes use ratio mode, since then
                                // neither axis has a size from which to derive the other.
                                if (horizontal.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || horizontal.dimensionBehaviourMode != 3 || vertical.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || vertical.dimensionBehaviourMode != 3) {
                                    // Derive this dimension from the other one through the ratio.
                                    DependencyNode other = (orientation == 0 ? vertical : horizontal).dependencyNode;
                                    if (other.resolved) {
                                        float ratio = owner.dimensionRatio;
                                        int otherValue = other.value;
                                        // The vertical size divides the other axis by the ratio
                                        // and the horizontal size multiplies it; adding 0.5 rounds
                                        // the result. Example: ratio 2 and width 300 give height
                                        // 150.
                                        dimension.resolve(orientation == 1 ? (int)(otherValue / ratio + 0.5F) : (int)(ratio * otherValue + 0.5F));
                                    }
                                }
                            }
                        } else {
                            ConstraintWidget owner = this.parent;
                            ConstraintWidget parentWidget = owner.parent;
                            if (parentWidget != null) {
                                DependencyNode parentDimension = (orientation == 0 ? parentWidget.horizontalRun : parentWidget.verticalRun).dependencyNode;
                                if (parentDimension.resolved) {
                                    float percent = orientation == 0 ? owner.matchConstraintPercentWidth : owner.matchConstraintPercentHeight;
                                    // Takes a percent of the resolved parent size, rounded and
                                    // then clamped. Example: parent 400 and percent 0.25 give 100.
                                    dimension.resolve(this.getLimitedDimension((int)(parentDimension.value * percent + 0.5F), orientation));
                                }
                            }
                        }
                    } else {
                        // Wrap mode uses the clamped content size, but never more than the free
                        // span.
                        dimension.resolve(Math.min(this.getLimitedDimension(dimension.wrapValue, orientation), distance));
                    }
                } else {
                    // Mode 0 fills the whole free span, clamped by min and max.
                    dimension.resolve(this.getLimitedDimension(distance, orientation));
                }
            }

            if (dimension.resolved) {
                int size = dimension.value;
                DependencyNode endNode = this.endAnchorNode;
                DependencyNode startNode = this.startAnchorNode;
                // An exact fit pins both edges to the ends of the span; otherwise the leftover
                // space is split according to the bias.
                if (size == distance) {
                    startNode.resolve(startPos);
                    endNode.resolve(endPos);
                } else {
                    ConstraintWidget owner = this.parent;
                    float bias = orientation == 0 ? owner.horizontalBiasPercent : owner.verticalBiasPercent;
                    // When both anchors share one target node, the margins are dropped and the
                    // widget is centred on that node with bias 0.5.
                    if (startTarget == endTarget) {
                        startPos = startTarget.value;
                        endPos = endTarget.value;
                        bias = 0.5F;
                    }

                    // Example: startPos 8, endPos 192, size 100 and bias 0.5 give (192 - 8 - 100)
                    // * 0.5 + 8.5 = 50.5, truncated to 50, so the end is 150.
                    startNode.resolve((int)((endPos - startPos - size) * bias + (startPos + 0.5F)));
                    endNode.resolve(startNode.value + dimension.value);
                }
            }

        }
    }

    public abstract void updateFromSolver();

    public enum ConstraintAnchorMode {
        NONE,
        START,
        END,
        CENTER
    }
}
