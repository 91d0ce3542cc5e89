/*
 * Composable content lambda that lays out a card: a column holding the title and a formatted
 * subtitle, then a row holding an action button and the style's icon. Both layout blocks follow
 * the same emit sequence: check aVar.k(), call aVar.A(), create or reuse the node, set policy,
 * locals, key hash and modifier, emit children, then aVar.s(). A change to one block usually needs
 * the same change in the other.
 */
package unnamed;

public final class ComposableLambdaWrapper2 implements Function3 {
    public final Supplier2 icon;
    public final PrimaryCardState style;
    public final String title;

    public ComposableLambdaWrapper2(String str, PrimaryCardState primaryCardState, Supplier2 supplier2) {
        this.title = str;
        this.style = primaryCardState;
        this.icon = supplier2;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The third argument carries bit flags: 16 gives q(0, false), 17 gives q(1, true) and 0
        // gives q(0, true). When q returns false, all content is skipped and only aVar.C() runs.
        if (aVar.q(intValue & 1, (intValue & 17) != 16)) {
            Modifier2.Companion companion = Modifier2.Companion.INSTANCE;
            Modifier2 modifier2 = Modifiers.fill(companion);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.column, Alignments.Defaults.column, aVar, 0);
            int hashCode = Long.hashCode(aVar.l());
            LocalValues localValues = aVar.n();
            Modifier2 materialized = ModifierMaterializer.materialize(modifier2, aVar);
            UiNode.companion.getClass();
            // A null from aVar.k() is reported, and throw null then raises a NullPointerException
            // if the report returns, so nothing below runs without it.
            if (aVar.k() == null) {
                ComposeErrors.reportMissingApplier();
                throw null;
            }
            aVar.A();
            boolean inserting = aVar.g();
            NodeConstructor nodeConstructor = NodeConstructors.DEFAULT;
            // aVar.g() chooses between creating a node through the default constructor and calling
            // aVar.p() instead.
            if (inserting) {
                aVar.x(nodeConstructor);
            } else {
                aVar.p();
            }
            PolicySetter policySetter = UiNode.Setters.policy;
            NoopCodec.updateIfChanged(policySetter, aVar, columnPolicy);
            LocalsSetter localsSetter = UiNode.Setters.locals;
            NoopCodec.updateIfChanged(localsSetter, aVar, localValues);
            KeyHashSetter keyHashSetter = UiNode.Setters.keyHash;
            NoopCodec.updateIfChanged(keyHashSetter, aVar, Integer.valueOf(hashCode));
            // refresh runs after the key hash and before the modifier, the same order the row
            // block keeps below.
            NoopCodec.refresh(aVar);
            ModifierSetter modifierSetter = UiNode.Setters.modifier;
            NoopCodec.updateIfChanged(modifierSetter, aVar, materialized);
            CardComposables.Title(0, null, aVar, this.title);
            PrimaryCardState primaryCardState = this.style;
            FloorAreaFact floorAreaFact = primaryCardState.subtitleText;
            FloorAreaFact floorAreaFact2 = primaryCardState.ctaText;
            CardComposables.Subtitle(0, null, aVar, LocalizedTextFormatter.rememberFormattedText(floorAreaFact, aVar, 0));
            // Closes the column block's A()/s() pair after title and subtitle; the row block opens
            // its own pair next.
            aVar.s();
            // The row modifier fills a fraction of 1.0, while the column uses fill.
            Modifier2 rowModifier = Modifiers.fillFraction(companion, 1.0f);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.row, Alignments.Defaults.row, aVar, 54);
            int hashCode2 = Long.hashCode(aVar.l());
            LocalValues localValues2 = aVar.n();
            Modifier2 materialized2 = ModifierMaterializer.materialize(rowModifier, aVar);
            if (aVar.k() == null) {
                ComposeErrors.reportMissingApplier();
                throw null;
            }
            aVar.A();
            if (aVar.g()) {
                aVar.x(nodeConstructor);
            } else {
                aVar.p();
            }
            NoopCodec.updateIfChanged(policySetter, aVar, rowPolicy);
            NoopCodec.updateIfChanged(localsSetter, aVar, localValues2);
            NoopCodec.updateIfChanged(keyHashSetter, aVar, Integer.valueOf(hashCode2));
            NoopCodec.refresh(aVar);
            NoopCodec.updateIfChanged(modifierSetter, aVar, materialized2);
            // The CTA text is formatted twice and passed as both of the first two arguments,
            // together with the icon supplier from the constructor.
            CardComposables.ActionButton(LocalizedTextFormatter.rememberFormattedText(floorAreaFact2, aVar, 0), LocalizedTextFormatter.rememberFormattedText(floorAreaFact2, aVar, 0), null, this.icon, aVar, 0);
            CardComposables.Icon(primaryCardState.icon, null, aVar, 384);
            aVar.s();
        } else {
            aVar.C();
        }
        return Unit2.INSTANCE;
    }
}
