/*
 * Builds an alert dialog from composable functions that follow one pattern: open a restart group,
 * build a dirty bitmask of per-parameter change flags, run the body unless every flag reports
 * "unchanged", and register a lambda that reruns the function with the same arguments. Each
 * parameter owns a three-bit slot starting at bit 1, and bit 0 is passed to shouldExecute as a
 * force flag. DialogHost hands a dialog state to a dialog shower. AlertDialogWithButtons
 * translates its flags for AlertDialogSurface, which draws a bordered surface around remembered
 * button content. AlertDialogButtons places three optional buttons in a row and routes each
 * button's slot to its own button function, while AlertDialogHeader places an optional title drawn
 * by DialogTitle.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Shows a dialog through ComposeDialogs.showComposeDialog, passing the state's callback, a params
 * object built from its title and body, and remembered content that wraps the state.
 */
fun DialogHost(dialogState: AlertDialogState, modifier: Modifier, composer: Composer, changed: Int) {
    var currentModifier = modifier
    val comp = composer.startRestartGroup(1716044779)
    // Slot 0 is 4 when dialogState differs from the stored value and 2 when it matches, and 0x30
    // fills the modifier slot so modifier is never compared. Example: an unchanged state with
    // changed = 0 gives 0x32, masked by 0x13 that is 18, so the body is skipped; a changed state
    // gives 0x34, masked 0x10, so the body runs.
    val dirty = (if (comp.changed(dialogState)) 4 else 2) or changed or 0x30
    if (comp.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        ComposeDialogs.showComposeDialog(
            dialogState.callback,
            Callback3Params(dialogState.title, dialogState.body, 4),
            ComposableLambdas.rememberComposableLambda(1976295810, AlertDialogHostContent(dialogState), comp), comp, 384, 0
        )
        // The restart lambda below captures this variable, so after a run, restarts pass
        // Modifier.Companion rather than the caller's modifier.
        currentModifier = Modifier.Companion
    } else comp.skipToGroupEnd()
    val scope = comp.endRestartGroup()
    // When a scope comes back, its lambda reruns DialogHost with the same state and the caller's
    // original flags, not the computed dirty value.
    if (scope != null) scope.updateScope { next, _ -> DialogHost(dialogState, currentModifier, next, changed) }
}

/**
 * Forwards visibility, optional text and remembered button content to AlertDialogSurface, and
 * converts its own eight flag slots into the surface's six.
 */
fun AlertDialogWithButtons(
    visible: Boolean,
    button1: ActionButtonSpec?,
    button2: ActionButtonSpec?,
    button3: ActionButtonSpec?,
    // Optional text content
    text: String?,
    composer: Composer, changed: Int
) {
    val comp = composer.startRestartGroup(-314079412)
    // Slots in order: the default modifier, a null instance, visible, button1, button2, button3,
    // text and another null. Slot i holds 4 shl 3i when its argument changed and 2 shl 3i when it
    // matched; for example button2 in slot 4 gives 16384 or 8192.
    val dirty = (if (comp.changed(Modifier.Companion)) 4 else 2) or changed or (if (comp.changedInstance(null)) 32 else 16) or (if (comp.changed(
            visible
        )
    ) 256 else 128) or (if (comp.changed(button1)) 2048 else 1024) or (if (comp.changed(button2)) 16384 else 8192) or (if (comp.changed(
            button3
        )
    ) 131072 else 65536) or (if (comp.changed(text)) 1048576 else 524288) or (if (comp.changed(null)) 8388608 else 4194304)
    // Mask 0x492493 picks bit 0 and the "unchanged" bit of each slot, and 4793490 is 0x492492,
    // which has every unchanged bit set and bit 0 clear. So the body is skipped only when all
    // eight slots match and the force bit is clear.
    if (comp.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val content = ComposableLambdas.rememberComposableLambda(
            1796108421, AlertDialogButtonsContent(button1, button2, button3), comp
        )
        // Slots 0 to 2 keep their place. Text's bits 19 to 21 shift down 9 to the surface's text
        // slot at bits 10 to 12, and the trailing null at bits 22 to 24 lands on bits 13 to 15.
        // 0x30000 pre-marks the content slot, and 0x40 makes the surface use changedInstance for
        // slot 1.
        val shifted = dirty shr 9
        AlertDialogSurface(
            visible, text, content, comp,
            (shifted and 0xe000) or (dirty and 0xe or 0x30040 or (dirty and 0x70) or (dirty and 0x380) or (shifted and 0x1c00))
        )
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) scope.updateScope { next, _ ->
        AlertDialogWithButtons(visible, button1, button2, button3, text, next, changed)
    }
}

/**
 * Draws a large-cornered surface with the default surface colour and a 1.0f-wide border. Its
 * content lambda receives the dialog scope, the visibility flag, the text and the content.
 */
fun AlertDialogSurface(
    visible: Boolean, text: String?, content: Callback3, composer: Composer,
    changed: Int
) {
    val comp = composer.startRestartGroup(-1902334965)
    val modifier = Modifier.Companion
    var dirty: Int
    // Nonzero bits 1 and 2 in slot 0 mean the caller already decided this slot, so no comparison
    // is made. AlertDialogWithButtons always supplies these bits, while a caller passing 0 gets a
    // fresh check.
    if ((changed and 6) == 0) {
        dirty = (if (comp.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // Bit 0x40 in the caller's flags chooses changedInstance, a reference comparison, over
        // changed for this null argument.
        dirty = dirty or (if ((changed and 0x40) == 0) comp.changed(null) else comp.changedInstance(null)).let {
            if (it) 32 else 16
        }
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changed(visible)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changed(text)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.changed(null)) 16384 else 8192)
    }
    // When the caller presets this slot, as AlertDialogWithButtons does with 0x30000, the content
    // lambda is not compared here.
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.changedInstance(content)) 131072 else 65536)
    }
    // Six slots: the body is skipped only when every unchanged bit under 0x12493 is set and bit 0
    // is clear, which is the value 0x12492 = 74898.
    if (comp.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        (comp.consume(DialogThemeLocals.LocalDialogTheme) as DialogTheme).javaClass
        // One scope object feeds both the surface modifier and the content lambda, so both refer
        // to the same layout scope.
        val dialogScope = DialogLayoutScope.INSTANCE
        Surface3.surface(
            ComposedModifiers.composed(modifier, SurfaceScopeModifier(dialogScope, 0)),
            ShapeTokens.toShape(ShapeToken.CornerLarge, comp),
            CacheDefaults2.colorOf(CacheKey.SurfaceDefaultDefault, null, comp, 1),
            0L, 0.0f, 0.0f,
            Borders.stroke(CacheDefaults2.colorOf(CacheKey.BorderSurfaceDefault, null, comp, 1), 1.0f),
            ComposableLambdas.rememberComposableLambda(
                -1922255920, AlertDialogSurfaceContent(dialogScope, visible, text, content), comp
            ),
            comp, 12582912, 56
        )
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) scope.updateScope { next, _ ->
        AlertDialogSurface(visible, text, content, next, changed)
    }
}

/**
 * Composable that renders the row of dialog buttons.
 */
fun AlertDialogButtons(
    button1: ActionButtonSpec?, button2: ActionButtonSpec?,
    button3: ActionButtonSpec?, composer: Composer, changed: Int
) {
    val comp = composer.startRestartGroup(-1629071085)
    // Three slots, one per button. Mask 0x93 against 146 (0x92) skips the body only when all three
    // match and bit 0 is clear.
    val dirty = (if (comp.changed(button1)) 4 else 2) or changed or (if (comp.changed(button2)) 32 else 16) or (if (comp.changed(
            button3
        )
    ) 256 else 128)
    if (comp.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Only render row if at least one button is defined
        if (button1 == null && button2 == null && button3 == null) {
            // The empty branch and the row branch use distinct group keys, so switching between
            // them replaces the group's content instead of reusing it.
            comp.startReplaceableGroup(1474339823)
            comp.end(false)
        } else {
            comp.startReplaceableGroup(1474021732)
            // The row fills the full width after wrap-content sizing, starts its children at the
            // start edge and centres them vertically.
            val modifier = SizeModifiers.fillMaxWidth(SizeModifiers.wrapContent(Modifier.Companion), 1.0f)
            val verticalAlignment = Alignments.Defaults.centerVertically
            val measurePolicy = Row3.defaultRowMeasurePolicy(Arrangement3.Start, verticalAlignment, comp, 48)
            val hashCode = java.lang.Long.hashCode(comp.compositeKeyHashCode)
            val localMap = comp.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(modifier, comp)
            UiNode.COMPANION.javaClass
            // Without an applier, layout nodes cannot be created here, so composition stops by
            // throwing.
            if (comp.applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            comp.startReusableNode()
            // While inserting, a new node is created from the factory; on recomposition the node
            // already at this position is reused.
            if (comp.inserting) comp.createNode(ComposeTransaction.NODE_FACTORY)
            else comp.useNode()
            // Node properties are applied between startReusableNode and the end(true) below, which
            // closes the node.
            InsertionAdapter.set(UiNode.Setters.SET_MEASURE_POLICY, comp, measurePolicy)
            InsertionAdapter.set(UiNode.Setters.SET_LOCAL_MAP, comp, localMap)
            val keyHash: Int? = hashCode
            InsertionAdapter.set(UiNode.Setters.SET_KEY_HASH, comp, keyHash)
            InsertionAdapter.insertUnit(comp)
            InsertionAdapter.set(UiNode.Setters.SET_MODIFIER, comp, materialized)

            // Render buttons (null buttons are skipped in each implementation)
            PrimaryButton(button1, comp, dirty and 0xe)
            SecondaryButton(button2, comp, (dirty shr 3) and 0xe)
            TertiaryButton(button3, comp, (dirty shr 6) and 0xe)

            // end(true) closes the row node first, then end(false) closes the replaceable group
            // opened above.
            comp.end(true)
            comp.end(false)
        }
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) scope.updateScope { next, _ -> AlertDialogButtons(button1, button2, button3, next, changed) }
}

/**
 * Renders the primary dialog button, or nothing when [button] is null.
 */
fun PrimaryButton(button: ActionButtonSpec?, composer: Composer, changed: Int) {
    val comp = composer.startRestartGroup(1170166925)
    var dirty: Int
    // The button is compared here only when the caller left bits 1 and 2 clear; AlertDialogButtons
    // passes the slot it already computed.
    if ((changed and 6) == 0) {
        dirty = (if (comp.changed(button)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The body runs unless the unchanged bit 1 is set with bit 0 clear, that is unless (dirty and
    // 3) == 2.
    if (comp.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        if (button != null) {
            comp.startReplaceableGroup(-1806585149)
            // The full-width modifier carries a test tag so tests can find this button.
            val modifier = TestTags.testTag(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), "alert_dialog_primaryButton")
            val label = button.label
            ActionButtonSpec2.primary(ActionButtonSpec3(label, true, null, label, 248), button.onClick, modifier, comp, 384)
            comp.end(false)
        } else {
            comp.startReplaceableGroup(-1806192875)
            comp.end(false)
        }
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) scope.updateScope { next, _ -> PrimaryButton(button, next, changed) }
}

/**
 * Renders the secondary dialog button, or nothing when [button] is null.
 */
fun SecondaryButton(button: ActionButtonSpec?, composer: Composer, changed: Int) {
    val comp = composer.startRestartGroup(-1543869221)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.changed(button)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (comp.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        if (button != null) {
            comp.startReplaceableGroup(1396905969)
            val modifier = TestTags.testTag(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), "alert_dialog_secondaryButton")
            val label = button.label
            val spec = ActionButtonSpec3(label, true, null, label, 248)
            val onClick = button.onClick
            val variant = StyleVariant.DefaultVariant.INSTANCE
            // The interaction tracker is created once, when the remembered slot still holds
            // Composer.Empty on first composition, and is reused afterwards.
            var remembered = comp.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = InteractionTrackerImpl()
                comp.updateRememberedValue(remembered)
            }
            val interactions = remembered as InteractionTracker
            // An inner group wraps the theme read and the style memo, and it is closed by
            // end(false) before the button call.
            comp.startReplaceableGroup(1510134176)
            (comp.consume(ButtonThemeLocals.LocalButtonTheme) as ButtonTheme).javaClass
            val variantChanged = comp.changed(variant)
            var rememberedStyle = comp.rememberedValue()
            // The style is rebuilt only on first composition or when variant differs from the
            // stored value. Because variant is a singleton, it is normally built only once.
            if (variantChanged || rememberedStyle == Composer.Empty) {
                if (variant == null) {
                    Checks.fail()
                    return
                }
                rememberedStyle = DefaultButtonStyle.INSTANCE
                comp.updateRememberedValue(rememberedStyle)
            }
            val style = rememberedStyle as ButtonStyle
            comp.end(false)
            // The button gets onClick, the remembered style, the spec, the tagged modifier and the
            // remembered tracker.
            ComposeDialogs2.secondaryButton(onClick, style, spec, modifier, interactions, comp, 3072)
            comp.end(false)
        } else {
            comp.startReplaceableGroup(1397302087)
            comp.end(false)
        }
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) scope.updateScope { next, _ -> SecondaryButton(button, next, changed) }
}

/**
 * Renders the tertiary dialog button, or nothing when [button] is null.
 */
fun TertiaryButton(button: ActionButtonSpec?, composer: Composer, changed: Int) {
    val comp = composer.startRestartGroup(-1365217631)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.changed(button)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (comp.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        if (button != null) {
            comp.startReplaceableGroup(2141942861)
            val modifier = TestTags.testTag(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), "alert_dialog_tertiaryButton")
            val label = button.label
            // This follows the same flow as PrimaryButton, but uses the tertiary button and its
            // own test tag.
            ActionButtonSpec2.tertiary(ActionButtonSpec3(label, true, null, label, 248), button.onClick, modifier, comp, 384)
            comp.end(false)
        } else {
            comp.startReplaceableGroup(2142337057)
            comp.end(false)
        }
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) scope.updateScope { next, _ -> TertiaryButton(button, next, changed) }
}

/**
 * Composable that renders the dialog header row with the optional title.
 *
 * @param title The title text to display for the dialog, if any
 * @param titleTextColor Color role for the title text
 * @param titleTypographyRole Typography role for the title
 * @param paddingValue Spacing between the items of the header row
 */
fun AlertDialogHeader(
    title: String?,
    titleTextColor: CacheKey,
    titleTypographyRole: TypographyToken,
    messageTypographyRole: TypographyToken,
    paddingValue: SpacingToken,
    composer: Composer,
    changed: Int
) {
    val comp = composer.startRestartGroup(292237768)
    // Enum arguments are compared by ordinal. The six slots are title, a null, titleTextColor,
    // titleTypographyRole, messageTypographyRole and paddingValue.
    val dirty = (if (comp.changed(title)) 4 else 2) or changed or (if (comp.changed(null)) 32 else 16) or (if (comp.changed(
            titleTextColor.ordinal
        )
    ) 256 else 128) or (if (comp.changed(titleTypographyRole.ordinal)) 2048 else 1024) or (if (comp.changed(
            messageTypographyRole.ordinal
        )
    ) 16384 else 8192) or (if (comp.changed(paddingValue.ordinal)) 131072 else 65536)
    // Mask 0x12493 against 74898 skips the body only when all six slots match and bit 0 is clear.
    if (comp.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val modifier = SizeModifiers.fillMaxWidth(SizeModifiers.wrapContent(Modifier.Companion), 1.0f)
        // paddingValue is resolved to the gap between row items, and the items are centred
        // vertically.
        val spacing = SpacingTokens.get(paddingValue)
        val measurePolicy = Row3.defaultRowMeasurePolicy(
            Arrangement3.SpacedAligned(spacing, true, HorizontalSpacingAlignment()),
            Alignments.Defaults.centerVertically, comp, 48
        )
        val hashCode = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val localMap = comp.currentCompositionLocalMap
        val materialized = ComposedModifiers.materialize(modifier, comp)
        UiNode.COMPANION.javaClass
        if (comp.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(ComposeTransaction.NODE_FACTORY)
        else comp.useNode()
        InsertionAdapter.set(UiNode.Setters.SET_MEASURE_POLICY, comp, measurePolicy)
        InsertionAdapter.set(UiNode.Setters.SET_LOCAL_MAP, comp, localMap)
        val keyHash: Int? = hashCode
        InsertionAdapter.set(UiNode.Setters.SET_KEY_HASH, comp, keyHash)
        InsertionAdapter.insertUnit(comp)
        InsertionAdapter.set(UiNode.Setters.SET_MODIFIER, comp, materialized)
        // Without a title the row node is still emitted, but it holds only an empty group.
        if (title != null) {
            comp.startReplaceableGroup(-1026738567)
            // DialogTitle's flags: slot 0 is the title's bits 1 to 3. Slot 1 takes
            // titleTextColor's bits 7 to 9 shifted down 3 to bits 4 to 6, and slot 2 takes
            // titleTypographyRole's bits 10 to 12 shifted down to bits 7 to 9.
            val shifted = dirty shr 3
            DialogTitle(
                title, titleTextColor, titleTypographyRole, comp,
                (shifted and 0x380) or (dirty and 0xe or (shifted and 0x70))
            )
            comp.end(false)
        } else {
            comp.startReplaceableGroup(-1026666492)
            comp.end(false)
        }
        comp.startReplaceableGroup(-1026549436)

        comp.end(false)
        // Closes the row node opened by startReusableNode.
        comp.end(true)
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) scope.updateScope { next, _ ->
        AlertDialogHeader(
            title,
            titleTextColor,
            titleTypographyRole,
            messageTypographyRole,
            paddingValue,
            next,
            changed
        )
    }
}

/**
 * Composable that renders the dialog title text.
 *
 * @param text The title text to display
 * @param textColor Color role for the title
 * @param typographyRole Typography role for the title text
 *
 */
fun DialogTitle(text: String, textColor: CacheKey, typographyRole: TypographyToken, composer: Composer, changed: Int) {
    val comp = composer.startRestartGroup(-1625519384)
    var dirty: Int
    // Each slot is compared only when the caller's bits for it are zero. AlertDialogHeader always
    // supplies all three, so no comparison happens on that path.
    if ((changed and 6) == 0) {
        dirty = (if (comp.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(textColor.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changed(typographyRole.ordinal)) 256 else 128)
    }
    // Mask 0x93 against 146 skips the body only when all three slots match and bit 0 is clear.
    if (comp.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val modifier = TestTags.testTag(Modifier.Companion, "alert_dialog_title")
        // The colour and the text style are resolved from the role tokens on each run of the body.
        val color = CacheDefaults2.colorOf(textColor, null, comp, 1)
        val style = Typography3.textStyle(typographyRole, comp)
        TextViews.text(
            text, modifier, color, 0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, style, comp, (dirty and 0xe) or 0x30,
            0, 130040
        )
    } else {
        comp.skipToGroupEnd()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) scope.updateScope { next, _ ->
        DialogTitle(
            text, textColor, typographyRole, next, changed
        )
    }
}
