/*
 * Emits a card as a full-width padded row. Its first child is a weighted column holding an
 * optional title row and optional body text, and an optional icon follows the column. Title, body
 * and icon are each skipped when null. Every layout node is set up by the same sequence: measure
 * policy, local values, key hash, commit, then modifier.
 */
package unnamed;

public final class ComposableCard implements Function22 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final CardTheme theme;
    public final Painter2 icon;
    public final String body;
    public final String title;

    /**
     * Arguments map in order to padding (f, f2), theme, icon painter, body text str and title text
     * str2; str2 is the title, not str.
     */
    public ComposableCard(float f, float f2, CardTheme cardTheme, boolean z, Painter2 painter2, String str, String str2) {
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.theme = cardTheme;
        this.icon = painter2;
        this.body = str;
        this.title = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // The second argument is false only when the low two bits of the flags equal 2. For
        // example, 2 gives false, while 0, 1 or 3 give true. When the check fails, only the else
        // call runs and no node is set up.
        if (aVar.q(intValue & 1, (intValue & 3) != 2)) {
            Modifier2 paddedModifier = PaddingModifiers.padding(Modifiers.fillMaxWidth, this.horizontalPadding, this.verticalPadding);
            Arrangements.Horizontal horizontal = Arrangements.start;
            BiasAlign.Vertical vertical = AlignmentSet.Companion.centerVertically;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(horizontal, vertical, aVar, 48);
            // Long.hashCode folds the long into an int, so a value whose high and low halves are
            // equal folds to 0. The result is stored through the key-hash setter below.
            int hashCode = Long.hashCode(aVar.l());
            LocalValues localValues = aVar.n();
            Modifier2 rowModifier = ModifierMaterializer.materialize(paddedModifier, aVar);
            UiNode.companion.getClass();
            // When k() returns null, the error helper is called and the branch ends by throwing,
            // so no node is set up.
            if (aVar.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            aVar.A();
            boolean inserting = aVar.g();
            NodeFactory factory = CacheEntry.FACTORY;
            // The shared factory is passed to x() only when g() is true; otherwise p() is called.
            // The setters below run in both cases.
            if (inserting) {
                aVar.x(factory);
            } else {
                aVar.p();
            }
            MeasurePolicySetter setMeasurePolicy = UiNode.Setters.setMeasurePolicy;
            // The column and the title row below repeat this exact order of setter calls, with
            // commit placed between the key hash and the modifier.
            NoopCodec.updateIfChanged(setMeasurePolicy, aVar, rowPolicy);
            LocalValuesSetter setLocalValues = UiNode.Setters.setLocalValues;
            NoopCodec.updateIfChanged(setLocalValues, aVar, localValues);
            Integer integer = hashCode;
            KeyHashSetter setKeyHash = UiNode.Setters.setCompositeKeyHash;
            NoopCodec.updateIfChanged(setKeyHash, aVar, integer);
            NoopCodec.commit(aVar);
            ModifierSetter setModifier = UiNode.Setters.setModifier;
            NoopCodec.updateIfChanged(setModifier, aVar, rowModifier);
            aVar.K(-2053404404);
            aVar.E();
            aVar.K(-2052467956);
            aVar.E();
            float weight = 1.0f;
            // A weight of 1.0 always passes this check, and the clamp leaves it at 1.0. The clamp
            // only changes weights above Float.MAX_VALUE, such as positive infinity.
            if (!(weight > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            this.theme.getClass();
            // Column children are spaced by the S4 token and aligned to the start;
            // theme.getClass() only null-checks the theme.
            float spacing = SpacingTokens.get(Spacing.S4);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new Arrangements.Spaced(spacing, true, new InsetsAdapter()), AlignmentSet.Companion.start, aVar, 0);
            int hashCode1 = Long.hashCode(aVar.l());
            LocalValues localValues1 = aVar.n();
            Modifier2 columnModifier = ModifierMaterializer.materialize(weightModifier, aVar);
            if (aVar.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            aVar.A();
            if (aVar.g()) {
                aVar.x(factory);
            } else {
                aVar.p();
            }
            NoopCodec.updateIfChanged(setMeasurePolicy, aVar, columnPolicy);
            NoopCodec.updateIfChanged(setLocalValues, aVar, localValues1);
            NoopCodec.updateIfChanged(setKeyHash, aVar, hashCode1);
            NoopCodec.commit(aVar);
            NoopCodec.updateIfChanged(setModifier, aVar, columnModifier);
            RowPolicy titleRowPolicy = RowLayouts.rowMeasurePolicy(horizontal, vertical, aVar, 48);
            int hashCode2 = Long.hashCode(aVar.l());
            LocalValues localValues2 = aVar.n();
            Modifier2.Companion root = Modifier2.Companion.INSTANCE;
            Modifier2 titleRowModifier = ModifierMaterializer.materialize(root, aVar);
            if (aVar.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            aVar.A();
            if (aVar.g()) {
                aVar.x(factory);
            } else {
                aVar.p();
            }
            NoopCodec.updateIfChanged(setMeasurePolicy, aVar, titleRowPolicy);
            NoopCodec.updateIfChanged(setLocalValues, aVar, localValues2);
            NoopCodec.updateIfChanged(setKeyHash, aVar, hashCode2);
            NoopCodec.commit(aVar);
            NoopCodec.updateIfChanged(setModifier, aVar, titleRowModifier);
            String str = this.title;
            if (str != null) {
                aVar.K(156664327);
                float titleWeight = 1.0f;
                if (!(titleWeight > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // The title gets weight 1 with false as the second flag, unlike the column's true.
                // It uses Body16Bold and the string "title".
                WeightModifier titleModifier = new WeightModifier(titleWeight > Float.MAX_VALUE ? Float.MAX_VALUE : titleWeight, false);
                CardTexts.label(titleModifier, str, 0, 0, CacheKey.ContentDefaultDefault, TextStyleToken.Body16Bold, "title", aVar, 1572864, 12);
                aVar.E();
            } else {
                aVar.K(157023462);
                aVar.E();
            }
            aVar.K(157551206);
            aVar.E();
            aVar.s();
            str = this.body;
            if (str != null) {
                aVar.K(-735433381);
                // The body passes 1 and Integer.MAX_VALUE where the title passes 0 and 0, and it
                // uses Body16Regular and the string "body".
                CardTexts.label(null, str, 1, Integer.MAX_VALUE, CacheKey.ContentDefaultDefault, TextStyleToken.Body16Regular, "body", aVar, 1572864, 1);
                aVar.E();
            } else {
                aVar.K(-735070526);
                aVar.E();
            }
            aVar.K(-734710430);
            aVar.E();
            aVar.s();
            Painter2 painter2 = this.icon;
            if (painter2 != null) {
                aVar.K(-2050358375);
                Spacers.spacer(Modifiers.width(root, SpacingTokens.get(Spacing.S8)), aVar);
                Object cached = aVar.v();
                // When v() returns the sentinel, a new TypeSwitchMapper(0) is created and stored
                // with r(); otherwise the value from v() is used as it is.
                if (cached == androidx.compose.runtime.a.a_2.a) {
                    cached = new TypeSwitchMapper(0);
                    aVar.r(cached);
                }
                Modifier2 iconModifier = Modifiers.wrapContent(SemanticsModifiers.semantics(root, false, (Transformer2) cached), 3);
                IconSize iconSize = IconSize.S24;
                IconWithLabelKt.PainterIcon(painter2, null, Modifiers.height(Modifiers.width(iconModifier, IconSizes.resolve(iconSize, aVar)), IconSizes.resolve(iconSize, aVar)), CacheDefaults2.color(CacheKey.ContentDefaultDefault, null, aVar, 1), aVar, 56, 0);
                aVar.E();
            } else {
                aVar.K(-2049786580);
                aVar.E();
            }
            aVar.s();
        } else {
            aVar.C();
        }
        return Unit2.INSTANCE;
    }
}
