/*
 * Implements a three-argument composable function: the second argument is the composer and the
 * third is the changed-flags int. It builds a full-width column with padding of 16 passed to
 * symmetricPadding. Inside the column it emits a "Debug Information" headline, a spacer 16 high,
 * and a container. The container's content lambda is built from the stored overrides map and
 * duration. The column's layout node gets its measure policy, locals, key hash and modifier before
 * any child is emitted.
 */
package unnamed;

import java.util.Map;

public final class DebugInfoComposable implements Function3 {
    public final Map overrides;
    public final long durationMs;

    public DebugInfoComposable(Map map, long l) {
        this.overrides = map;
        this.durationMs = l;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) object2;
        int n = (Integer) object3;
        // The body runs only when q returns true; otherwise C() is called. q receives bit 0 of the
        // flags and whether bits 0 and 4 differ from exactly bit 4. For example, n = 16 gives q(0,
        // false).
        if (composer2.q(n & 1, (n & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier padded = PaddingModifiers.symmetricPadding(Modifiers.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignment.Companion.START, composer2, 48);
            int n2 = Long.hashCode(composer2.l());
            LocalsMap composer3 = composer2.n();
            Modifier materialized = ComposedModifiers.materialize(padded, composer2);
            // Emit the column's layout node
            if (composer2.k() == null) {
                ComposeErrors.invalidApplier();
                // throw null raises a NullPointerException, so no node is emitted when k() is
                // null.
                throw null;
            }
            composer2.A();
            // The node comes from LayoutNodeFactory.CONSTRUCTOR when g() is true; otherwise p() is
            // called.
            if (composer2.g()) {
                composer2.x(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer2.p();
            }
            NoopCodec.updateIfChanged(UiNode.Setters.setMeasurePolicy, composer2, measurePolicy);
            NoopCodec.updateIfChanged(UiNode.Setters.setLocals, composer2, composer3);
            Integer keyHash = n2;
            NoopCodec.updateIfChanged(UiNode.Setters.setKeyHash, composer2, keyHash);
            // The modifier is applied only after flushUpdates, following the measure policy,
            // locals and key hash.
            NoopCodec.flushUpdates(composer2);
            NoopCodec.updateIfChanged(UiNode.Setters.setModifier, composer2, materialized);
            // The text style is the headline of the Typography read from the composition local.
            TextComposable.text("Debug Information", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer2.L(TypographyLocals.LOCAL_TYPOGRAPHY)).headline, composer2, 6, 0, 131070);
            SpacerComposable.spacer(Modifiers.height(companion, 16.0F), composer2);
            // The headline, spacer and container are all emitted between A() and s(). The
            // container's lambda is remembered under a fixed key and captures this instance's
            // overrides and durationMs.
            ContainerComposable.container(null, null, null, null, null, RememberedValueKt.rememberLambda(-1016211531, new DebugInfoListContent(this.overrides, this.durationMs), composer2), composer2, 196608, 31);
            composer2.s();
        } else {
            composer2.C();
        }
        return Unit.INSTANCE;
    }
}
