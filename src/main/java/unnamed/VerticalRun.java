/*
 * Places a widget along the vertical axis as one run in a dependency-graph solver. applyDimension
 * links this run's start, end, baseline and dimension nodes to parent nodes, anchor targets or the
 * horizontal run's dimension. apply later turns those neighbours into positions and sizes. Fixed
 * offsets go through connect, and links that wait on a size go through addTarget or the dependency
 * lists. A two-sided constraint outside a chain switches anchorMode to CENTER, and clearResolution
 * and resolveDimension reset the nodes.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends ConstraintWidgetBase {
    /**
     * Baseline node. For baseline widgets it is linked to start at baselineDistance; when only the
     * baseline anchor is constrained, it drives start instead.
     */
    public DependencyNode baseline;
    /**
     * Created in applyDimension for baseline widgets and given to addTarget as the group node for
     * links to or from the baseline.
     */
    public RunGroup runGroup;

    /**
     * Recomputes values after the nodes this run listens to change. CENTER mode hands anchors[2]
     * and anchors[3] to resolveAnchors. Other modes first derive a MATCH_CONSTRAINT height from a
     * percent or a ratio, then place start and end from the first entry of each node's dependency
     * list.
     */
    @Override
    public final void apply(Dependency system) {
        switch (this.anchorMode) {
            case CENTER:
                {
                    ConstraintWidget constraintWidget = this.parent;
                    // applyDimension sets CENTER for widgets that have targets on both anchors[2]
                    // and anchors[3] outside a vertical chain.
                    resolveAnchors(constraintWidget.anchors[2], constraintWidget.anchors[3], 1);
                    return;
                }
            default:
                {
                    DimensionRun dimension = this.dependencyNode;
                    // Only a ready but unresolved MATCH_CONSTRAINT height is derived here; a
                    // height already set is left alone.
                    if (dimension.ready && !dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        ConstraintWidget constraintWidget = this.parent;
                        int matchDefault = constraintWidget.matchConstraintDefault;
                        // matchConstraintDefault 2 scales the parent's height and 3 applies the
                        // ratio to this widget's width; other values derive nothing at this step.
                        if (matchDefault != 2) {
                            if (matchDefault == 3) {
                                DependencyNode horizontalDimension = constraintWidget.horizontalRun.dependencyNode;
                                if (horizontalDimension.resolved) {
                                    int ratioSide = constraintWidget.dimensionRatioSide;
                                    // Sides -1 and 1 divide the width by dimensionRatio, side 0
                                    // multiplies it, and any other side gives 0. With width 300
                                    // and ratio 1.5, side 0 gives 450.5, truncated to 450, and
                                    // side 1 gives 200.
                                    int size = ratioSide != -1 ? ratioSide != 0 ? ratioSide != 1 ? 0 : (int) ((horizontalDimension.value / constraintWidget.dimensionRatio) + 0.5F) : (int) ((horizontalDimension.value * constraintWidget.dimensionRatio) + 0.5F) : (int) ((horizontalDimension.value / constraintWidget.dimensionRatio) + 0.5F);
                                    dimension.setValue(size);
                                }
                            }
                        } else {
                            ConstraintWidget parentWidget = constraintWidget.parentWidget;
                            if (parentWidget != null) {
                                DependencyNode parentDimension = parentWidget.verticalRun.dependencyNode;
                                // Waits for the parent's height. A parent of 400 with ratioFactor
                                // 0.25 gives 100.5, truncated to 100.
                                if (parentDimension.resolved) {
                                    float ratioFactor = constraintWidget.ratioFactor;
                                    dimension.setValue((int) (parentDimension.value * ratioFactor + 0.5F));
                                }
                            }
                        }
                    }
                    // Only the first entry of the start and end dependency lists is used as the
                    // target below.
                    DependencyNode start = this.startAnchorNode;
                    boolean startReady = start.ready;
                    ArrayList startTargets = start.dependencies;
                    if (startReady) {
                        DependencyNode end = this.endAnchorNode;
                        boolean endReady = end.ready;
                        ArrayList endTargets = end.dependencies;
                        // Nothing is placed until both ends are ready, and nothing more is done
                        // once start, end and height are all resolved.
                        if (endReady && (!start.resolved || !end.resolved || !dimension.resolved)) {
                            if (!dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                                ConstraintWidget constraintWidget = this.parent;
                                // With no minimum and outside a chain, the height spans the gap.
                                // Start target 10 with delta 8 and end target 200 with delta -8
                                // give start 18, end 192 and height 174, and bias is never
                                // applied.
                                if (constraintWidget.matchConstraintMin == 0 && !constraintWidget.isVerticalChainMode()) {
                                    DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                                    DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                                    int startValue = startTarget.value + start.dimensionDelta;
                                    int endValue = endTarget.value + end.dimensionDelta;
                                    start.setValue(startValue);
                                    end.setValue(endValue);
                                    dimension.setValue(endValue - startValue);
                                    return;
                                }
                            }
                            // dimensionBehaviourMode 1 takes the gap but caps it at maxDimension;
                            // a gap of 300 with a maximum of 250 sets 250.
                            if (!dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.dimensionBehaviourMode == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                                DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                                DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                                int startValue = startTarget.value + start.dimensionDelta;
                                int available = endTarget.value + end.dimensionDelta - startValue;
                                int maxDimension = dimension.maxDimension;
                                if (available < maxDimension) {
                                    dimension.setValue(available);
                                } else {
                                    dimension.setValue(maxDimension);
                                }
                            }
                            if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                                DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                                DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                                int startPos = startTarget.value;
                                int startWithDelta = start.dimensionDelta + startPos;
                                int endPos = endTarget.value;
                                int endWithDelta = end.dimensionDelta + endPos;
                                float bias = this.parent.verticalBiasPercent;
                                // When both anchors point at one node, the deltas are ignored and
                                // the widget is centred on it; otherwise the margin-adjusted
                                // bounds are used with the widget's vertical bias.
                                if (startTarget == endTarget) {
                                    bias = 0.5F;
                                } else {
                                    startPos = startWithDelta;
                                    endPos = endWithDelta;
                                }
                                // Bounds 18 and 192 with height 100 and bias 0.3 give
                                // (174-100)*0.3 + 18.5 = 40.7, so start is 40 and end is 140.
                                start.setValue((int) ((endPos - startPos - dimension.value) * bias + (startPos + 0.5F)));
                                end.setValue(start.value + dimension.value);
                            }
                        }
                    }
                    return;
                }
        }
    }


    /**
     * Builds this run's part of the graph from the dimension behaviour and from which of
     * anchors[2], anchors[3] and anchors[4] have targets. When both the height and the widget's
     * vertical layout are already resolved, it makes fixed connect links and returns early.
     * Otherwise it registers dependencies and addTarget links for apply to resolve. apply depends
     * on the lists, anchorMode and ready flag set here.
     */
    @Override
    public final void applyDimension() {
        DependencyNode baseline = this.baseline;
        ConstraintWidget constraintWidget = this.parent;
        boolean verticalResolved = constraintWidget.verticalResolved;
        DimensionRun dimension = this.dependencyNode;
        if (verticalResolved) {
            // A widget whose vertical layout is already resolved takes its current height before
            // any links are built.
            dimension.setValue(constraintWidget.getHeight());
        }
        boolean resolved = dimension.resolved;
        ArrayList dependents = dimension.dependents;
        ArrayList dependencies = dimension.dependencies;
        DependencyNode end = this.endAnchorNode;
        DependencyNode start = this.startAnchorNode;
        if (!resolved) {
            ConstraintWidget current = this.parent;
            // The behaviour is refreshed from slot 1 of dimensionBehaviours whenever the height is
            // still unresolved.
            this.dimensionBehaviour = current.dimensionBehaviours[1];
            if (current.hasBaseline) {
                this.runGroup = new RunGroup(this);
            }
            ConstraintWidget.DimensionBehaviour behaviour = this.dimensionBehaviour;
            if (behaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                if (behaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                    ConstraintWidget parentWidget = this.parent.parentWidget;
                    if (parentWidget != null && parentWidget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.FIXED) {
                        // MATCH_PARENT inside a fixed-height parent resolves at once. A parent of
                        // 600 with margins 16 and 24 gives height 560, with start linked to the
                        // parent's start at offset 16 and end to the parent's end at offset -24.
                        int height = parentWidget.getHeight() - this.parent.anchors[2].getMargin() - this.parent.anchors[3].getMargin();
                        ConstraintWidgetBase.connect(start, parentWidget.verticalRun.startAnchorNode, this.parent.anchors[2].getMargin());
                        ConstraintWidgetBase.connect(end, parentWidget.verticalRun.endAnchorNode, -this.parent.anchors[3].getMargin());
                        dimension.setValue(height);
                        return;
                    }
                }
                // A FIXED behaviour takes the widget's own height; other behaviours leave the
                // height unresolved at this point.
                if (behaviour == ConstraintWidget.DimensionBehaviour.FIXED) {
                    dimension.setValue(this.parent.getHeight());
                }
            }
        } else if (this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            ConstraintWidget current = this.parent;
            ConstraintWidget parentWidget = current.parentWidget;
            if (parentWidget != null && parentWidget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.FIXED) {
                ConstraintWidgetBase.connect(start, parentWidget.verticalRun.startAnchorNode, current.anchors[2].getMargin());
                ConstraintWidgetBase.connect(end, parentWidget.verticalRun.endAnchorNode, -this.parent.anchors[3].getMargin());
                return;
            }
        }
        boolean dimensionResolved = dimension.resolved;
        // A resolved height on a widget whose layout is also resolved gets only fixed offsets, and
        // every branch below returns. A resolved height without a resolved layout falls through to
        // the general wiring further down.
        if (dimensionResolved) {
            ConstraintWidget current = this.parent;
            if (current.verticalResolved) {
                ConstraintAnchor[] anchors = current.anchors;
                ConstraintAnchor topAnchor = anchors[2];
                ConstraintAnchor topTarget = topAnchor.target;
                if (topTarget != null && anchors[3].target != null) {
                    boolean chain = current.isVerticalChainMode();
                    ConstraintWidget widget2 = this.parent;
                    // Inside a vertical chain no links are made here. Start and end only record
                    // their margins as deltas, with the end margin negated.
                    if (chain) {
                        start.dimensionDelta = widget2.anchors[2].getMargin();
                        end.dimensionDelta = -this.parent.anchors[3].getMargin();
                    } else {
                        DependencyNode startTarget = ConstraintWidgetBase.getStartAnchor(widget2.anchors[2]);
                        if (startTarget != null) {
                            ConstraintWidgetBase.connect(start, startTarget, this.parent.anchors[2].getMargin());
                        }
                        DependencyNode endTarget = ConstraintWidgetBase.getStartAnchor(this.parent.anchors[3]);
                        if (endTarget != null) {
                            ConstraintWidgetBase.connect(end, endTarget, -this.parent.anchors[3].getMargin());
                        }
                        start.dependsOnOther = true;
                        end.dependsOnOther = true;
                    }
                    ConstraintWidget widget3 = this.parent;
                    if (widget3.hasBaseline) {
                        ConstraintWidgetBase.connect(baseline, start, widget3.baselineDistance);
                        return;
                    }
                    return;
                }
                if (topTarget != null) {
                    DependencyNode startTarget = ConstraintWidgetBase.getStartAnchor(topAnchor);
                    if (startTarget != null) {
                        ConstraintWidgetBase.connect(start, startTarget, this.parent.anchors[2].getMargin());
                        // Top only: start is linked to its target at the top margin, and end to
                        // start at the resolved height.
                        ConstraintWidgetBase.connect(end, start, dimension.value);
                        ConstraintWidget widget2 = this.parent;
                        if (widget2.hasBaseline) {
                            ConstraintWidgetBase.connect(baseline, start, widget2.baselineDistance);
                            return;
                        }
                    }
                    return;
                }
                ConstraintAnchor bottomAnchor = anchors[3];
                if (bottomAnchor.target != null) {
                    DependencyNode endTarget = ConstraintWidgetBase.getStartAnchor(bottomAnchor);
                    if (endTarget != null) {
                        ConstraintWidgetBase.connect(end, endTarget, -this.parent.anchors[3].getMargin());
                        // Bottom only: end is linked to its target at the negated margin, and
                        // start to end at the negated height, so the bottom anchor fixes the
                        // position.
                        ConstraintWidgetBase.connect(start, end, -dimension.value);
                    }
                    ConstraintWidget widget2 = this.parent;
                    if (widget2.hasBaseline) {
                        ConstraintWidgetBase.connect(baseline, start, widget2.baselineDistance);
                        return;
                    }
                    return;
                }
                ConstraintAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    DependencyNode baselineTarget = ConstraintWidgetBase.getStartAnchor(baselineAnchor);
                    if (baselineTarget != null) {
                        ConstraintWidgetBase.connect(baseline, baselineTarget, 0);
                        // Baseline only: the baseline takes its target with no offset, start sits
                        // -baselineDistance from it, and end sits the height after start.
                        ConstraintWidgetBase.connect(start, baseline, -this.parent.baselineDistance);
                        ConstraintWidgetBase.connect(end, start, dimension.value);
                        return;
                    }
                    return;
                }
                // With no vertical targets and no centre target, a non-guideline child is pinned
                // to the parent's start node at its current y.
                if (!(current instanceof Guideline2) && current.parentWidget != null && current.getAnchor(ConstraintAnchor.Type.CENTER).target == null) {
                    ConstraintWidget widget2 = this.parent;
                    ConstraintWidgetBase.connect(start, widget2.parentWidget.verticalRun.startAnchorNode, widget2.getY());
                    ConstraintWidgetBase.connect(end, start, dimension.value);
                    ConstraintWidget widget3 = this.parent;
                    if (widget3.hasBaseline) {
                        ConstraintWidgetBase.connect(baseline, start, widget3.baselineDistance);
                        return;
                    }
                }
                return;
            }
        }
        // An unresolved MATCH_CONSTRAINT height waits on another node. For matchConstraintDefault
        // 2 that node is the parent's height. For 3 it is this widget's width, but only outside a
        // chain and when matchConstraintMin is not 3. The link is recorded in both directions, and
        // start and end are listed as dependents of the height.
        if (!dimensionResolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            ConstraintWidget current = this.parent;
            int matchDefault = current.matchConstraintDefault;
            if (matchDefault != 2) {
                if (matchDefault == 3 && !current.isVerticalChainMode()) {
                    ConstraintWidget widget2 = this.parent;
                    if (widget2.matchConstraintMin != 3) {
                        DependencyNode horizontalDimension = widget2.horizontalRun.dependencyNode;
                        dependencies.add(horizontalDimension);
                        horizontalDimension.dependents.add(dimension);
                        dimension.dependsOnOther = true;
                        dependents.add(start);
                        dependents.add(end);
                    }
                }
            } else {
                ConstraintWidget parentWidget = current.parentWidget;
                if (parentWidget != null) {
                    DependencyNode parentDimension = parentWidget.verticalRun.dependencyNode;
                    dependencies.add(parentDimension);
                    parentDimension.dependents.add(dimension);
                    dimension.dependsOnOther = true;
                    dependents.add(start);
                    dependents.add(end);
                }
            }
        } else {
            dimension.addDependency(this);
        }
        ConstraintWidget owner = this.parent;
        ConstraintAnchor[] ownerAnchors = owner.anchors;
        ConstraintAnchor topAnchor = ownerAnchors[2];
        ConstraintAnchor topTarget = topAnchor.target;
        // Same anchor cases as above, but built for later solving. With both targets and no chain,
        // this run registers on each target and switches to CENTER, so apply settles both anchors
        // together.
        if (topTarget != null && ownerAnchors[3].target != null) {
            boolean chain = owner.isVerticalChainMode();
            ConstraintWidget widget2 = this.parent;
            if (chain) {
                start.dimensionDelta = widget2.anchors[2].getMargin();
                end.dimensionDelta = -this.parent.anchors[3].getMargin();
            } else {
                DependencyNode startTarget = ConstraintWidgetBase.getStartAnchor(widget2.anchors[2]);
                DependencyNode endTarget = ConstraintWidgetBase.getStartAnchor(this.parent.anchors[3]);
                if (startTarget != null) {
                    startTarget.addDependency(this);
                }
                if (endTarget != null) {
                    endTarget.addDependency(this);
                }
                this.anchorMode = ConstraintWidgetBase.ConstraintAnchorMode.CENTER;
            }
            if (this.parent.hasBaseline) {
                addTarget(baseline, start, 1, this.runGroup);
            }
        } else if (topTarget != null) {
            DependencyNode startTarget = ConstraintWidgetBase.getStartAnchor(topAnchor);
            if (startTarget != null) {
                ConstraintWidgetBase.connect(start, startTarget, this.parent.anchors[2].getMargin());
                // End follows start through the height node with factor 1, so it moves once the
                // height is known.
                addTarget(end, start, 1, dimension);
                if (this.parent.hasBaseline) {
                    addTarget(baseline, start, 1, this.runGroup);
                }
                ConstraintWidget.DimensionBehaviour behaviour = this.dimensionBehaviour;
                ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                if (behaviour == matchConstraint) {
                    ConstraintWidget widget2 = this.parent;
                    // A positive dimensionRatio with both axes MATCH_CONSTRAINT makes the height
                    // wait on the width, and targetNode points back at this run.
                    if (widget2.dimensionRatio > 0.0F) {
                        ConstraintWidgetBase horizontalRun = widget2.horizontalRun;
                        if (horizontalRun.dimensionBehaviour == matchConstraint) {
                            horizontalRun.dependencyNode.dependents.add(dimension);
                            dependencies.add(this.parent.horizontalRun.dependencyNode);
                            dimension.targetNode = this;
                        }
                    }
                }
            }
        } else {
            ConstraintAnchor bottomAnchor = ownerAnchors[3];
            if (bottomAnchor.target != null) {
                DependencyNode endTarget = ConstraintWidgetBase.getStartAnchor(bottomAnchor);
                if (endTarget != null) {
                    ConstraintWidgetBase.connect(end, endTarget, -this.parent.anchors[3].getMargin());
                    // Bottom only: start follows end through the height with factor -1.
                    addTarget(start, end, -1, dimension);
                    if (this.parent.hasBaseline) {
                        addTarget(baseline, start, 1, this.runGroup);
                    }
                }
            } else {
                ConstraintAnchor baselineAnchor = ownerAnchors[4];
                if (baselineAnchor.target != null) {
                    DependencyNode baselineTarget = ConstraintWidgetBase.getStartAnchor(baselineAnchor);
                    if (baselineTarget != null) {
                        ConstraintWidgetBase.connect(baseline, baselineTarget, 0);
                        // Baseline only: start follows the baseline with factor -1 through
                        // runGroup, and end follows start through the height.
                        addTarget(start, baseline, -1, this.runGroup);
                        addTarget(end, start, 1, dimension);
                    }
                } else if (!(owner instanceof Guideline2)) {
                    ConstraintWidget parentWidget = owner.parentWidget;
                    if (parentWidget != null) {
                        // An unconstrained non-guideline child is offset from the parent's start
                        // by its current y, then linked and ratio-checked as in the top-only case.
                        ConstraintWidgetBase.connect(start, parentWidget.verticalRun.startAnchorNode, owner.getY());
                        addTarget(end, start, 1, dimension);
                        if (this.parent.hasBaseline) {
                            addTarget(baseline, start, 1, this.runGroup);
                        }
                        ConstraintWidget.DimensionBehaviour behaviour = this.dimensionBehaviour;
                        ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                        if (behaviour == matchConstraint) {
                            ConstraintWidget widget2 = this.parent;
                            if (widget2.dimensionRatio > 0.0F) {
                                ConstraintWidgetBase horizontalRun = widget2.horizontalRun;
                                if (horizontalRun.dimensionBehaviour == matchConstraint) {
                                    horizontalRun.dependencyNode.dependents.add(dimension);
                                    dependencies.add(this.parent.horizontalRun.dependencyNode);
                                    dimension.targetNode = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A height that waits on no other node is marked ready here, and apply needs that flag
        // before it derives a MATCH_CONSTRAINT height.
        if (dependencies.size() == 0) {
            dimension.ready = true;
        }
    }

    /**
     * Copies the resolved start value into the widget's baselineY; nothing is written while start
     * is unresolved.
     */
    @Override
    public final void updateFromSolver() {
        DependencyNode start = this.startAnchorNode;
        if (start.resolved) {
            this.parent.baselineY = start.value;
        }
    }

    /**
     * Drops the widget reference, clears all four nodes and marks the run invisible.
     */
    @Override
    public final void resolveDimension() {
        widget = null;
        startAnchorNode.clear();
        endAnchorNode.clear();
        baseline.clear();
        dependencyNode.clear();
        visible = false;
    }

    /**
     * Only a MATCH_CONSTRAINT height can report unresolved, and it counts as resolved only when
     * matchConstraintDefault is 0.
     */
    @Override
    public final boolean isResolved() {
        if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return parent.matchConstraintDefault == 0;
        }
        return true;
    }

    /**
     * Start, end and baseline are cleared and marked unresolved, but the dimension node is only
     * marked unresolved and is not cleared like the other three.
     */
    public final void clearResolution() {
        this.visible = false;
        final DependencyNode start = this.startAnchorNode;
        start.clear();
        start.resolved = false;
        final DependencyNode end = this.endAnchorNode;
        end.clear();
        end.resolved = false;
        final DependencyNode baselineNode = this.baseline;
        baselineNode.clear();
        baselineNode.resolved = false;
        this.dependencyNode.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.parent.debugName;
    }

    public VerticalRun(ConstraintWidget ng) {
        super(ng);
    }
}
