/*
 * Acts as a two-argument function whose behaviour depends on mode. Mode 0 treats the arguments as
 * a composer and an int flag word and emits a column of sample action rows. Any other mode treats
 * them as a Cache2 and one of its entries, and returns what combine gives back. In mode 0 each
 * row's handler lives in a composer slot: v() reads the slot, and a new handler is built and saved
 * with r() only when the slot holds the shared empty marker, so later passes reuse the stored
 * object.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ActionButtonsContent implements Function2 {

    /**
     * Fixed at construction; 0 selects the composable branch and every other value selects the
     * Cache2 combine branch.
     */
    public final int mode;

    public ActionButtonsContent(int value) {
        this.mode = value;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        a$a_2$a emptySlot;
        int idFlag;
        Object result;

        switch (this.mode) {
            case 0: {
                // Sample action buttons laid out in a column
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) param1;
                int index = (Integer) param2;
                // Bit 0 of index, and whether its low two bits equal 2, decide through q whether
                // the rows are emitted. For index 2, (2 & 3) == 2, so the second argument is
                // false. Whenever q returns false, only composer.C() runs.
                if (composer.q(index & 1, (index & 3) != 2)) {
                    ColumnPolicy rowPolicy = ColumnLayouts.measurePolicy(
                            Arrangements.top, Alignments.Defaults.start, composer, 0);
                    // Hash of the composer's l() value, stored on the node below through
                    // setKeyHash.
                    int cacheKey = Long.hashCode(composer.l());
                    LocalValues viewModelStore = composer.n();
                    Modifier.Companion modifierFactory = Modifier.Companion;
                    Modifier composedModifier = ModifierMaterializer.materialize(modifierFactory, composer);
                    UiNode.COMPANION.getClass();
                    // Without a k() value the layout cannot go on: invalidApplier is called and
                    // the method ends by throwing.
                    if (composer.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.A();
                    // g() chooses between x() with NODE_FACTORY and p(); the setter calls after it
                    // run in either case.
                    if (composer.g()) {
                        composer.x(CacheEntry.NODE_FACTORY);
                    } else {
                        composer.p();
                    }
                    NoopCodec.updateIfChanged(UiNode.Setters.setMeasurePolicy, composer, rowPolicy);
                    NoopCodec.updateIfChanged(UiNode.Setters.setLocals, composer, viewModelStore);
                    NoopCodec.updateIfChanged(UiNode.Setters.setKeyHash, composer, cacheKey);
                    NoopCodec.insertUnit(composer);
                    NoopCodec.updateIfChanged(UiNode.Setters.setModifier, composer, composedModifier);
                    Modifier weightedModifier = Modifiers.fillWidth(modifierFactory, 1.0f);
                    idFlag = DrawableIds3.ic_download;
                    // v() reads the stored value, and a PrimaryActionHandler is created and saved
                    // with r() only when that value is the empty marker; each later handler below
                    // follows the same pattern.
                    Object primaryHandler = composer.v();
                    emptySlot = androidx.compose.runtime.a.a_2.a;
                    if (primaryHandler == emptySlot) {
                        primaryHandler = new PrimaryActionHandler();
                        composer.r(primaryHandler);
                    }
                    ComposeItems.TextItem("Primary Action", (Supplier2) primaryHandler, weightedModifier, idFlag, null, false, composer, 438, 48);
                    Modifier secondaryWeightedModifier = Modifiers.fillWidth(modifierFactory, 1.0f);
                    Object secondaryHandler = composer.v();
                    if (secondaryHandler == emptySlot) {
                        secondaryHandler = new ResultSupplier(1);
                        composer.r(secondaryHandler);
                    }
                    ComposeItems.TextItemWithSwitch("Secondary Action", (Supplier2) secondaryHandler, secondaryWeightedModifier, null, null, false, false, composer, 438, 120);
                    Modifier tertiaryWeightedModifier = Modifiers.fillWidth(modifierFactory, 1.0f);
                    idFlag = DrawableIds3.ic_home_filled;
                    Object tertiaryHandler = composer.v();
                    if (tertiaryHandler == emptySlot) {
                        tertiaryHandler = new ActionHandlers(0);
                        composer.r(tertiaryHandler);
                    }
                    ComposeItems.LabeledValue("Tertiary Action", (Supplier2) tertiaryHandler, tertiaryWeightedModifier, idFlag, false, composer, 438, 48);
                    idFlag = DrawableIds3.ic_home_filled;
                    Object quaternaryHandler = composer.v();
                    if (quaternaryHandler == emptySlot) {
                        quaternaryHandler = new IconActionHandler();
                        composer.r(quaternaryHandler);
                    }
                    // Unlike the other rows, this one gets the bare modifier factory instead of a
                    // fill-width modifier.
                    ComposeItems.PlaceholderItem(idFlag, (Supplier2) quaternaryHandler, modifierFactory, composer, 3504, 0);
                    Object switchText = composer.v();
                    if (switchText == emptySlot) {
                        switchText = new DefaultValueProvider(0);
                        composer.r(switchText);
                    }
                    // The switch gets a fixed true, a stored DefaultValueProvider as its text
                    // supplier and a stored NoOpFunction as its change function.
                    Supplier2 switchTextProvider = (Supplier2) switchText;
                    Object switchChange = composer.v();
                    if (switchChange == emptySlot) {
                        switchChange = new NoOpFunction();
                        composer.r(switchChange);
                    }
                    ComposeItems.SwitchItem(true, switchTextProvider, (Transformer2) switchChange, null, composer, 438, 8);
                    Modifier fullWidthModifier = Modifiers.fillWidth(modifierFactory, 1.0f);
                    Object buttonHandler = composer.v();
                    if (buttonHandler == emptySlot) {
                        buttonHandler = new ButtonHandlers(1);
                        composer.r(buttonHandler);
                    }
                    ComposeItems.PrimaryButton(54, (Supplier2) buttonHandler, fullWidthModifier, composer, false);
                    // Runs after all the rows, ending the sequence begun with composer.A().
                    composer.s();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                Cache2 flow = (Cache2) param1;
                Cache2.Entry parameter = (Cache2.Entry) param2;
                // A StateHolder10 entry is prepared first and then replaced by null in the combine
                // call; any other entry, including null, goes to combine unchanged.
                if (parameter instanceof StateHolder10) {
                    ((StateHolder10) parameter).prepare();
                    result = flow.combine(null);
                } else {
                    result = flow.combine(parameter);
                }
                return result;
            }
        }
    }
}
