/*
 * Builds a text field in two layers. TextFieldInner resolves style, shape, visual transformation,
 * keyboard actions and text color, then passes the resolved values to TextFieldContent with
 * colors.selectionColors provided through SelectionColorLocals. DecorationBox arranges the field's
 * parts as one layout node measured by FieldMeasurePolicy, with child boxes tagged by layout IDs
 * such as "Leading", "Label" and "TextField". Both functions pack their arguments into dirty bit
 * words, pass a test built from them to composer.q and call composer.C() when it fails. Both
 * finish by attaching a restart object built from their arguments to the scope from composer.Y(),
 * if any.
 */
package unnamed

import androidx.compose.runtime.Composer

object TextFieldComposables {

    /**
     * On the path that applies defaults, textStyle, visualTransformation, keyboardActions and
     * shape are replaced, and isEnabled is set to true regardless of the enabled argument.
     */
    @JvmStatic
    fun TextFieldInner(
        value: String,
        onValueChange: ValueCallback,
        modifier: UiModifier,
        enabled: Boolean,
        textStyle: TextStyleSpec,
        placeholder: ComposableSlot,
        visualTransformation: TextTransformation,
        keyboardSettings: KeyboardSettings,
        keyboardActions: KeyboardActionSet,
        maxLines: Int,
        minLines: Int,
        shape: ShapeSpec,
        colors: FieldColors,
        parentComposer: Composer,
        changed: Int,
    ) {
        // All later calls go through the composer returned by parentComposer.i, not through
        // parentComposer itself.
        val composer = parentComposer.i(-154966360)
        // Each argument-dependent slot takes the higher value when composer.J or composer.w
        // returns true, else the lower: value 4/2, onValueChange 32/16, modifier 256/128; the
        // remaining bits come from changed and the fixed constant.
        val dirty = changed or (if (composer.J(value)) 4 else 2) or (if (composer.w(onValueChange)) 32 else 16) or
            (if (composer.J(modifier)) 256 else 128) or 0x36196c00
        // The argument-dependent slots here are keyboardSettings (131072/65536), maxLines
        // (67108864/33554432) and minLines (536870912/268435456), the two Int counts tested with
        // composer.d.
        val dirty1 = (if (composer.J(keyboardSettings)) 131072 else 65536) or 0xd86db6 or
            (if (composer.d(maxLines)) 67108864 else 33554432) or
            (if (composer.d(minLines)) 536870912 else 268435456)
        // e.g. composer.J(colors) false gives 128 or 0x16 = 150, and 150 and 0x93 = 146, matching
        // the test below; true gives 256 or 0x16, which masks to 18 and fails it.
        val dirty2 = (if (composer.J(colors)) 256 else 128) or 0x16
        var isEnabled = enabled
        val keyboardActionSet: KeyboardActionSet
        val transformation: TextTransformation
        val fieldShape: ShapeSpec
        val style: TextStyleSpec
        // The second argument is false only when all three words match: dirty and dirty1 need bit
        // 0 clear and every other bit of 0x12492493 set, and dirty2 needs bits 0x92 set and bit 0
        // clear.
        if (composer.q(
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                    (dirty2 and 0x93) != 146
            )
        ) {
            composer.x0()
            // Caller values are kept only when the 1 bit of changed is set and composer.e0()
            // returns false; otherwise the else branch fills in defaults.
            if ((changed and 1) != 0 && !composer.e0()) {
                composer.C()
                style = textStyle
                transformation = visualTransformation
                keyboardActionSet = keyboardActions
                fieldShape = shape
            } else {
                // Defaults: style from the TextStyleLocals.localTextStyle local, shape from
                // ShapeResolver for ShapeKeyToken.FIELD, no visual transformation and
                // KeyboardActionSet.DEFAULT.
                style = composer.L(TextStyleLocals.localTextStyle) as TextStyleSpec
                fieldShape = ShapeResolver.resolve(ShapeKeyToken.FIELD, composer)
                val none = TextTransformation.Defaults.none
                keyboardActionSet = KeyboardActionSet.DEFAULT
                isEnabled = true
                transformation = none
            }
            composer.X()
            composer.K(488210003)
            // The interaction sink is created only when composer.v() yields Composer.Empty; the
            // new DefaultInteractionSink is then passed to composer.r, and any other value is cast
            // and reused.
            var remembered = composer.v()
            if (remembered === Composer.Empty) {
                remembered = DefaultInteractionSink()
                composer.r(remembered)
            }
            val interactionSource = remembered as InteractionSink
            composer.W(false)
            composer.K(1401227490)
            val styleColor = style.color()
            // 16L is the unspecified color; fall back to the colors' text color then.
            val resolvedColor = if (styleColor == 16L) {
                // The focus flag comes from FocusStateCollector over the same interaction sink, so
                // the fallback color can differ with focus; the middle textColor argument is
                // always false.
                colors.textColor(
                    isEnabled,
                    false,
                    FocusStateCollector.collectIsFocused(interactionSource, composer, 0).value as Boolean
                )
            } else {
                styleColor
            }
            composer.W(false)
            // Merging a spec that carries resolvedColor means a style whose color was 16L ends up
            // with the color picked from colors.
            val resolvedTextStyle =
                style.merge(TextStyleSpec(resolvedColor, 0L, null, null, 0L, 0L, null, 0, 0, 0L, 16777214))
            // TextFieldContent receives the post-default values (isEnabled, transformation,
            // keyboardActionSet, fieldShape) and resolvedTextStyle, not the raw arguments.
            LocalProviders.provide(
                SelectionColorLocals.localSelectionColors.provides(colors.selectionColors),
                ComposableLambdas.remember(
                    1459735400,
                    TextFieldContent(
                        modifier,
                        colors,
                        value,
                        onValueChange,
                        isEnabled,
                        resolvedTextStyle,
                        keyboardSettings,
                        keyboardActionSet,
                        maxLines,
                        minLines,
                        transformation,
                        interactionSource,
                        placeholder,
                        fieldShape
                    ),
                    composer
                ),
                composer,
                56
            )
        } else {
            // On this path the locals take the caller's arguments unchanged, and isEnabled keeps
            // enabled.
            composer.C()
            style = textStyle
            transformation = visualTransformation
            keyboardActionSet = keyboardActions
            fieldShape = shape
        }
        // Both branches assign all four locals, so the TextFieldRestart always gets the values
        // this pass used, together with the original changed word.
        val scope = composer.Y()
        if (scope != null) {
            scope.d = TextFieldRestart(
                value,
                onValueChange,
                modifier,
                isEnabled,
                style,
                placeholder,
                transformation,
                keyboardSettings,
                keyboardActionSet,
                maxLines,
                minLines,
                fieldShape,
                colors,
                changed
            )
        }
    }

    /**
     * Emits, in order: container, optional Leading, Trailing, Prefix and Suffix boxes, optional
     * Label box, optional placeholder, the TextField box and an optional Supporting box. Each
     * absent slot still makes a composer.K call with its own key, followed by composer.W(false).
     */
    @JvmStatic
    fun DecorationBox(
        innerTextField: ComposableSlot,
        label: ComposableSlot?,
        placeholder: ComposableSlot3?,
        leadingIcon: ComposableSlot?,
        trailingIcon: ComposableSlot?,
        prefix: ComposableSlot?,
        suffix: ComposableSlot?,
        singleLine: Boolean,
        labelPosition: LabelPlacement,
        labelProgress: FieldMetrics.ProgressSource,
        container: ComposableLambdaSlot,
        supporting: ComposableSlot?,
        contentPadding: PaddingSpec,
        parentComposer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // modifier is fixed to UiModifier.Empty.INSTANCE, so every layout ID and padding below
        // starts from an empty modifier; callers cannot pass one in.
        val composer = parentComposer.i(-1086465551)
        val applier = composer.a_5
        val modifier = UiModifier.Empty.INSTANCE
        // A slot is filled only when the caller's two bits for it are zero, e.g. (changed and
        // 0x30) == 0 for innerTextField, which then gets 32 or 16 from composer.w; otherwise the
        // caller's bits are kept.
        var dirty = if ((changed and 6) == 0) changed or (if (composer.J(modifier)) 4 else 2) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.w(innerTextField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.w(label)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.w(placeholder)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.w(leadingIcon)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.w(trailingIcon)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.w(prefix)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.w(suffix)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.a(singleLine)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.J(labelPosition)) 536870912 else 268435456)
        }
        // The test used for labelProgress depends on the 8 bit of changed1: clear calls
        // composer.J, set calls composer.w; the result fills the 4/2 slot as usual.
        var dirty1 = if ((changed1 and 6) == 0) {
            changed1 or (if (if ((changed1 and 8) == 0) composer.J(labelProgress) else composer.w(labelProgress)) 4 else 2)
        } else {
            changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.w(container)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composer.w(supporting)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composer.J(contentPadding)) 2048 else 1024)
        }
        // The test fails only when bit 0 of dirty is clear, dirty's other bits under 0x12492493
        // are all set, and dirty1 masked by 0x493 equals 1170, meaning bit 0 clear and bits 1, 4,
        // 7 and 10 set.
        if (composer.q(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
            val labelOffset = FieldMetrics.labelOffset(composer)
            val progressBits = dirty1 and 0xe
            // The groups are joined with the non-short-circuit or, so composer.c(labelOffset) runs
            // on every pass through this branch; e.g. singleLine's slot holds 67108864 only when
            // composer.a(singleLine) returned true.
            val policyInvalid = ((dirty and 0x70000000) == 536870912) or ((dirty and 0xe000000) == 67108864) or
                (progressBits == 4 || (dirty1 and 8) != 0 && composer.J(labelProgress)) or
                ((dirty1 and 0x1c00) == 2048) or composer.c(labelOffset)
            var policy = composer.v()
            val empty = Composer.Empty
            // A new FieldMeasurePolicy is built when any tracked input changed or when
            // composer.v() yields Composer.Empty; otherwise the stored policy is reused unchanged.
            if (policyInvalid || policy === empty) {
                policy = FieldMeasurePolicy(singleLine, labelPosition, labelProgress, contentPadding, labelOffset)
                composer.r(policy)
            }
            val measurePolicy = policy as FieldMeasurePolicy
            val layoutDirection = composer.L(UiLocals.localLayoutDirection) as Direction
            val keyHash = composer.F()
            val localMap = composer.R()
            val materialized = ModifierMaterializer.materialize(modifier, composer)
            // Every node-emitting step checks the applier read once at the top; a null applier
            // calls ComposeErrors.invalidApplier and then throws NullPointerException.
            if (applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.A()
            val inserting = composer.S
            val nodeFactory = LayoutNodeConstructors.factory
            // composer.S chooses between composer.x(nodeFactory) and composer.p(); the same choice
            // repeats for each child box below.
            if (inserting) {
                composer.x(nodeFactory)
            } else {
                composer.p()
            }
            // The outer node receives the measure policy, local map, key hash and materialized
            // modifier in that order; the key hash is applied only when composer.S is true or
            // composer.v() differs from keyHash.
            val setMeasurePolicy = UiNode.Ops.setMeasurePolicy
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy)
            val setLocalMap = UiNode.Ops.setLocalMap
            NodeUpdater.set(setLocalMap, composer, localMap)
            val insertingNow = composer.S
            val setKeyHash = UiNode.Ops.setKeyHash
            if (insertingNow || composer.v() != keyHash) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = UiNode.Ops.setModifier
            NodeUpdater.set(setModifier, composer, materialized)
            // container runs first, inside the outer node; dirty1 shr 3 and 0xe moves its 32/16
            // slot down to 4/2 for its own changed argument.
            container.invoke(composer, dirty1 shr 3 and 0xe)
            val center = Alignments.Defaults.center
            // Each icon sits in its own box aligned to Alignments.Defaults.center, tagged
            // "Leading" or "Trailing" and given IconSizeModifier.INSTANCE.
            if (leadingIcon != null) {
                composer.K(-1445181094)
                val leadingId = LayoutIds.layoutId(modifier, "Leading")
                val iconSize = IconSizing.defaultSize
                val leadingModifier = leadingId.then(IconSizeModifier.INSTANCE)
                val boxPolicy = BoxPolicies.boxPolicy(center, false)
                val boxKeyHash = composer.F()
                val boxLocalMap = composer.R()
                val boxModifier = ModifierMaterializer.materialize(leadingModifier, composer)
                if (applier == null) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.A()
                if (composer.S) {
                    composer.x(nodeFactory)
                } else {
                    composer.p()
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(setLocalMap, composer, boxLocalMap)
                if (composer.S || composer.v() != boxKeyHash) {
                    KeyHashUpdater.apply(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, composer, boxModifier)
                // dirty shr 12 and 0xe turns leadingIcon's 16384/8192 into 4/2.
                leadingIcon.invoke(composer, dirty shr 12 and 0xe)
                // Each present slot ends with composer.W(true) and then composer.W(false), pairing
                // with its composer.A() and composer.K calls.
                composer.W(true)
                composer.W(false)
            } else {
                // The absent branch still calls composer.K with its own key and closes with
                // composer.W(false), so both branches make a matching pair.
                composer.K(-1444935078)
                composer.W(false)
            }
            if (trailingIcon != null) {
                composer.K(-1444892360)
                val trailingId = LayoutIds.layoutId(modifier, "Trailing")
                val iconSize = IconSizing.defaultSize
                val trailingModifier = trailingId.then(IconSizeModifier.INSTANCE)
                val boxPolicy = BoxPolicies.boxPolicy(center, false)
                val boxKeyHash = composer.F()
                val boxLocalMap = composer.R()
                val boxModifier = ModifierMaterializer.materialize(trailingModifier, composer)
                if (applier == null) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.A()
                if (composer.S) {
                    composer.x(nodeFactory)
                } else {
                    composer.p()
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(setLocalMap, composer, boxLocalMap)
                if (composer.S || composer.v() != boxKeyHash) {
                    KeyHashUpdater.apply(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, composer, boxModifier)
                // dirty shr 15 and 0xe turns trailingIcon's 131072/65536 into 4/2.
                trailingIcon.invoke(composer, dirty shr 15 and 0xe)
                composer.W(true)
                composer.W(false)
            } else {
                composer.K(-1444644422)
                composer.W(false)
            }
            // Start/end padding shrink by the icon padding when an icon is present, but never below zero.
            var leadingPadding = PaddingModifiers.startPadding(contentPadding, layoutDirection)
            var trailingPadding = PaddingModifiers.endPadding(contentPadding, layoutDirection)
            val iconPadding = FieldMetrics.iconPadding(composer)
            if (leadingIcon != null) {
                // e.g. a start padding of 16 with an iconPadding of 4 leaves 12, while an
                // iconPadding of 20 would give -4 and is clamped to 0.
                leadingPadding -= iconPadding
                if (leadingPadding < 0.0f) {
                    leadingPadding = 0.0f
                }
            }
            if (trailingIcon != null) {
                trailingPadding -= iconPadding
                if (trailingPadding < 0.0f) {
                    trailingPadding = 0.0f
                }
            }
            val topStart = Alignments.Defaults.topStart
            if (prefix != null) {
                composer.K(-1443868027)
                // The Prefix box is at least 24 tall with no upper bound (NaN) and wraps its
                // height; it gets leadingPadding where the Suffix box gets 2.0, and 2.0 where
                // Suffix gets trailingPadding.
                val prefixModifier = PaddingModifiers.paddingOf(
                    SizeModifiers.wrapHeight(SizeModifiers.heightIn(LayoutIds.layoutId(modifier, "Prefix"), 24.0f, Float.NaN)),
                    leadingPadding, 0.0f, 2.0f, 0.0f, 10
                )
                val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                val boxKeyHash = composer.F()
                val boxLocalMap = composer.R()
                val boxModifier = ModifierMaterializer.materialize(prefixModifier, composer)
                if (applier == null) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.A()
                if (composer.S) {
                    composer.x(nodeFactory)
                } else {
                    composer.p()
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(setLocalMap, composer, boxLocalMap)
                if (composer.S || composer.v() != boxKeyHash) {
                    KeyHashUpdater.apply(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, composer, boxModifier)
                // dirty shr 18 and 0xe turns prefix's 1048576/524288 into 4/2.
                prefix.invoke(composer, dirty shr 18 and 0xe)
                composer.W(true)
                composer.W(false)
            } else {
                composer.K(-1443540326)
                composer.W(false)
            }
            if (suffix != null) {
                composer.K(-1443497081)
                val suffixModifier = PaddingModifiers.paddingOf(
                    SizeModifiers.wrapHeight(SizeModifiers.heightIn(LayoutIds.layoutId(modifier, "Suffix"), 24.0f, Float.NaN)),
                    2.0f, 0.0f, trailingPadding, 0.0f, 10
                )
                val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                val boxKeyHash = composer.F()
                val boxLocalMap = composer.R()
                val boxModifier = ModifierMaterializer.materialize(suffixModifier, composer)
                if (applier == null) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.A()
                if (composer.S) {
                    composer.x(nodeFactory)
                } else {
                    composer.p()
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(setLocalMap, composer, boxLocalMap)
                if (composer.S || composer.v() != boxKeyHash) {
                    KeyHashUpdater.apply(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, composer, boxModifier)
                // dirty shr 21 and 0xe turns suffix's 8388608/4194304 into 4/2.
                suffix.invoke(composer, dirty shr 21 and 0xe)
                composer.W(true)
                composer.W(false)
            } else {
                composer.K(-1443171302)
                composer.W(false)
            }
            // A Stacked label gets fixed 4.0 paddings, ignoring icons; any other placement reuses
            // the icon-adjusted leadingPadding and trailingPadding.
            val labelPadding = if (labelPosition is LabelPlacement.Stacked) {
                PaddingModifiers.paddingOf(modifier, 4.0f, 0.0f, 4.0f, 4.0f, 2)
            } else {
                PaddingModifiers.paddingOf(modifier, leadingPadding, 0.0f, trailingPadding, 0.0f, 10)
            }
            if (label != null) {
                composer.K(-1442671489)
                val labelId = LayoutIds.layoutId(modifier, "Label")
                // The ValueProvider for LabelLayoutModifier is rebuilt when labelProgress's slot
                // is 4, when the 8 flag is set and composer.w returns true, or when composer.v()
                // yields Composer.Empty.
                val progressChanged = progressBits == 4 || (dirty1 and 8) != 0 && composer.w(labelProgress)
                var progressValue = composer.v()
                if (progressChanged || progressValue === empty) {
                    progressValue = LabelProgressProvider(labelProgress, 2)
                    composer.r(progressValue)
                }
                val progress = progressValue as ValueProvider
                val labelModifier =
                    SizeModifiers.wrapHeight(LayoutModifiers.layout(labelId, LabelLayoutModifier(progress))).then(labelPadding)
                val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                val boxKeyHash = composer.F()
                val boxLocalMap = composer.R()
                val boxModifier = ModifierMaterializer.materialize(labelModifier, composer)
                if (applier == null) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.A()
                if (composer.S) {
                    composer.x(nodeFactory)
                } else {
                    composer.p()
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(setLocalMap, composer, boxLocalMap)
                if (composer.S || composer.v() != boxKeyHash) {
                    KeyHashUpdater.apply(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, composer, boxModifier)
                // dirty shr 6 and 0xe turns label's 256/128 into 4/2.
                label.invoke(composer, dirty shr 6 and 0xe)
                composer.W(true)
                composer.W(false)
            } else {
                composer.K(-1442276518)
                composer.W(false)
            }
            // Hint and TextField use leadingPadding only without a prefix and trailingPadding only
            // without a suffix, because those boxes already carry it; e.g. with a prefix the
            // field's first padding value is 0.
            val fieldPadding = PaddingModifiers.paddingOf(
                SizeModifiers.wrapHeight(SizeModifiers.heightIn(modifier, 24.0f, Float.NaN)),
                if (prefix == null) leadingPadding else 0.0f,
                0.0f,
                if (suffix == null) trailingPadding else 0.0f,
                0.0f,
                10
            )
            // Hint
            if (placeholder != null) {
                composer.K(-1441906533)
                // placeholder gets its modifier directly rather than a surrounding box; dirty shr
                // 6 and 0x70 moves its 2048/1024 to 32/16, its second slot, after the modifier.
                placeholder.invoke(LayoutIds.layoutId(modifier, "Hint").then(fieldPadding), composer, dirty shr 6 and 0x70)
                composer.W(false)
            } else {
                composer.K(-1441815238)
                composer.W(false)
            }
            val textFieldModifier = LayoutIds.layoutId(modifier, "TextField").then(fieldPadding)
            // Only the TextField box passes true to boxPolicy; every other child box here passes
            // false.
            val textFieldPolicy = BoxPolicies.boxPolicy(topStart, true)
            val textFieldKeyHash = composer.F()
            val textFieldLocalMap = composer.R()
            val textFieldMaterialized = ModifierMaterializer.materialize(textFieldModifier, composer)
            if (applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.A()
            if (composer.S) {
                composer.x(nodeFactory)
            } else {
                composer.p()
            }
            NodeUpdater.set(setMeasurePolicy, composer, textFieldPolicy)
            NodeUpdater.set(setLocalMap, composer, textFieldLocalMap)
            if (composer.S || composer.v() != textFieldKeyHash) {
                KeyHashUpdater.apply(textFieldKeyHash, composer, textFieldKeyHash, setKeyHash)
            }
            NodeUpdater.set(setModifier, composer, textFieldMaterialized)
            // dirty shr 3 and 0xe turns innerTextField's 32/16 into 4/2.
            innerTextField.invoke(composer, dirty shr 3 and 0xe)
            // No composer.W(false) follows here, unlike the optional boxes, because the TextField
            // box makes no composer.K call of its own.
            composer.W(true)
            // Supporting text
            if (supporting != null) {
                composer.K(-1441566587)
                // Supporting text uses FixedPadding(16, 4, 16, 0) and a minimum height of 16,
                // instead of the icon-adjusted paddings and the 24 used above.
                val supportingModifier = PaddingModifiers.paddingValues(
                    SizeModifiers.wrapHeight(SizeModifiers.heightIn(LayoutIds.layoutId(modifier, "Supporting"), 16.0f, Float.NaN)),
                    FixedPadding(16.0f, 4.0f, 16.0f, 0.0f)
                )
                val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                val boxKeyHash = composer.F()
                val boxLocalMap = composer.R()
                val boxModifier = ModifierMaterializer.materialize(supportingModifier, composer)
                if (applier == null) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.A()
                if (composer.S) {
                    composer.x(nodeFactory)
                } else {
                    composer.p()
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(setLocalMap, composer, boxLocalMap)
                if (composer.S || composer.v() != boxKeyHash) {
                    KeyHashUpdater.apply(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, composer, boxModifier)
                // dirty1 shr 6 and 0xe turns supporting's 256/128 into 4/2.
                supporting.invoke(composer, dirty1 shr 6 and 0xe)
                composer.W(true)
                composer.W(false)
            } else {
                composer.K(-1441177382)
                composer.W(false)
            }
            // This composer.W(true) pairs with the outer composer.A() call, so every child box's
            // own calls fall between them.
            composer.W(true)
        } else {
            // On this path no child is emitted, but the restart object below is still set.
            composer.C()
        }
        // The DecorationBoxRestart gets the original arguments and both changed words, not dirty
        // or dirty1.
        val scope = composer.Y()
        if (scope != null) {
            scope.d = DecorationBoxRestart(
                innerTextField,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                prefix,
                suffix,
                singleLine,
                labelPosition,
                labelProgress,
                container,
                supporting,
                contentPadding,
                changed,
                changed1
            )
        }
    }
}
