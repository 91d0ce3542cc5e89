/*
 * Composes a bottom-sheet drag handle: a box layout node aligned by handleAlignment that holds a
 * tooltip whose label is the localized drag-handle description and whose body is the caller's
 * content. The node's measure policy, locals, key hash and modifier are written before the tooltip
 * is emitted. The positioner and tooltip state are kept across calls and rebuilt only when their
 * inputs change or nothing has been stored yet.
 */
package unnamed

object BottomSheetDragHandle2 {
    @JvmField
    val DRAG_HANDLE_SPEC = SpecFactory.createTween(300, 2, EasingCurves.standard)

    @JvmStatic
    fun drawDragHandle(content: Callback3, composer: androidx.compose.runtime.a, i: Int) {
        val startRestartGroup = composer.i(1033612924)
        if (startRestartGroup.q(i and 1, (i and 0x13) != 18)) {
            val stringResource = StringResources.resolve(
                startRestartGroup,
                StringIds.m3c_bottom_sheet_drag_handle_description
            )
            val handleModifier = AlignmentModifier(ContentAlignment.Companion.handleAlignment)
            val measurePolicy = BoxLayouts.measurePolicy(ContentAlignment.Companion.boxAlignment, false)
            val keyHash = startRestartGroup.F()
            val localMap = startRestartGroup.R()
            val modifier = ModifierMaterializer.materialize(handleModifier, startRestartGroup)

            if (startRestartGroup.a_5 == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }

            startRestartGroup.A()
            if (startRestartGroup.S) {
                startRestartGroup.x(NodeConstructors.layoutNode)
            } else {
                startRestartGroup.p()
            }

            NodeUpdater.update(UiNodeFactory.setters.measurePolicy, startRestartGroup, measurePolicy)
            NodeUpdater.update(UiNodeFactory.setters.localMap, startRestartGroup, localMap)
            // KeyHashUpdater runs only when S is set or the value read back differs from keyHash;
            // otherwise the node keeps its stored key.
            if (startRestartGroup.S || startRestartGroup.v() != keyHash) {
                KeyHashUpdater.apply(
                    keyHash,
                    startRestartGroup,
                    keyHash,
                    UiNodeFactory.setters.keyHash
                )
            }
            NodeUpdater.update(UiNodeFactory.setters.modifier, startRestartGroup, modifier)

            val density = startRestartGroup.L(UiLocals.density) as ScreenDensity
            // offsetPx comes from 4.0f and the current ScreenDensity, and it is the only input to
            // HandlePositionProvider.
            val offsetPx = density.roundToPx(4.0f)
            val changed = startRestartGroup.d(offsetPx)
            var positioner = startRestartGroup.v()
            val empty = androidx.compose.runtime.a.a_2.a
            // A new positioner is built and stored when changed is true or the read-back slot is
            // still the shared empty marker; otherwise the stored one is reused.
            if (changed || positioner === empty) {
                positioner = HandlePositionProvider(offsetPx)
                startRestartGroup.r(positioner)
            }
            // Wraps DragHandleLabel, which carries the resolved description string, so the label
            // shows the localized text.
            val label = ComposableLambdas.create(2059851063, DragHandleLabel(stringResource), startRestartGroup)
            val initialState = StateDefaults.initial
            val stateChanged = startRestartGroup.a(false) or startRestartGroup.J(initialState)
            var tooltipState = startRestartGroup.v()
            // Same reuse rule as the positioner: the stored state is replaced only when
            // stateChanged is true or nothing has been stored yet.
            if (stateChanged || tooltipState === empty) {
                tooltipState = HandleTooltipState(initialState)
                startRestartGroup.r(tooltipState)
            }
            HandleTooltip.show(
                positioner as HandlePositionProvider,
                label,
                tooltipState as HandleTooltipState,
                null,
                false,
                content,
                startRestartGroup,
                100663344
            )
            startRestartGroup.W(true)
        } else {
            startRestartGroup.C()
        }

        val restartScope = startRestartGroup.Y()
        if (restartScope != null) {
            // DragHandleRestart captures the same content and i that this call received.
            restartScope.d = DragHandleRestart(content, i)
        }
    }
}
