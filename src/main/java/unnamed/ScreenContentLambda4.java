/*
 * Composable body that emits one layout node using a box measure policy and runs the child content
 * inside it. The modifier is first extended with a remembered LayerConfigAction built from the
 * color scheme. The node is then created or reused, and its measure policy, locals, key hash and
 * modifier are set before the child runs. When the composer declines to run the body, the group is
 * skipped through C.
 */
package unnamed;

public final class ScreenContentLambda4 implements Function22 {
    public final Modifier2 modifier;
    public final GraphicsLayerConfig colorScheme;
    public final Callback3 child;

    public ScreenContentLambda4(Modifier2 modifier, GraphicsLayerConfig colorScheme, Callback3 child) {
        this.modifier = modifier;
        this.colorScheme = colorScheme;
        this.child = child;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a composer1 = (androidx.compose.runtime.a) composer;
        int flags = (Integer) changed;
        // q receives bit 0 of the flags and whether the low two bits differ from 2; when it
        // returns false, the body is skipped.
        if (composer1.q(flags & 1, (flags & 3) != 2)) {
            Object rememberedValue = composer1.v();
            // The action is created only when the slot is empty and is reused afterwards, so later
            // colorScheme values do not reach it.
            if (rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new LayerConfigAction(colorScheme);
                composer1.r(rememberedValue);
            }
            Transformer2 transformer = (Transformer2) rememberedValue;
            Modifier2 withTaps = MeasurementFlagsContinuation.mapUsing(modifier, transformer);
            LayoutPolicy pointer = BoxPolicies.create(Alignments.Presets.DEFAULT, true);
            // The composer's current key is hashed to an int and set on the node together with the
            // other properties below.
            int hash = Long.hashCode(composer1.l());
            LocalValues state = composer1.n();
            Modifier2 combined = ModifierMaterializer.materialize(withTaps, composer1);
            UiNode.COMPANION.getClass();
            // Emitting a node requires an applier; without one, invalidApplier is called and the
            // throw ends the method.
            if (composer1.k() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer1.A();
            // A new node comes from NODE_FACTORY only when g returns true; otherwise p is called
            // instead.
            if (composer1.g()) {
                composer1.x(CacheEntry.NODE_FACTORY);
            } else {
                composer1.p();
            }
            NoopCodec.updateIfChanged(UiNode.Setters.SET_MEASURE_POLICY, composer1, pointer);
            NoopCodec.updateIfChanged(UiNode.Setters.SET_LOCALS, composer1, state);
            Integer hashKey = hash;
            NoopCodec.updateIfChanged(UiNode.Setters.SET_KEY_HASH, composer1, hashKey);
            NoopCodec.insertUnit(composer1);
            NoopCodec.updateIfChanged(UiNode.Setters.SET_MODIFIER, composer1, combined);
            Integer zero = 0;
            // The child receives 0 as its changed flags, and s then closes the node group opened
            // by A.
            child.invoke(composer1, zero);
            composer1.s();
        }
        else {
            composer1.C();
        }
        return Unit2.INSTANCE;
    }
}
