/*
 * Composable lambda that renders a Button. When packedSize is specified, the button sits inside a
 * row node sized from the packed width and height. When the size is unspecified, the button is
 * rendered directly with the caller's modifier. The incoming change bits, passed to composer.q,
 * decide whether the body runs or composer.C is called instead. In both branches an action object
 * wrapping the state holder is rebuilt and handed to composer.r only when composer.w reports a
 * change or composer.v returns the empty marker.
 */
package unnamed;

public final class CenteredContentLambda implements Function22 {
    public final long packedSize;
    public final boolean expanded;
    public final Modifier2 modifier;
    public final TimeSource stateHolder;

    public CenteredContentLambda(long packedSize, boolean expanded, Modifier2 modifier, TimeSource stateHolder) {
        this.packedSize = packedSize;
        this.expanded = expanded;
        this.modifier = modifier;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        int changed = (Integer) o2;
        // Passes bit 0 of changed, plus whether the low two bits differ from 2, to composer.q.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            long packedSize = this.packedSize;
            boolean expanded = this.expanded;
            Modifier2 modifier = this.modifier;
            TimeSource stateHolder = this.stateHolder;
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            // Both packed dimensions are NaN when the size is unspecified
            if (packedSize != 9205357640488583168L) {
                composer.K(3458246);
                ButtonTheme.Style style = expanded
                        ? ((ButtonTheme.Colors) null).expandedStyle
                        : ((ButtonTheme.Colors) null).collapsedStyle;
                // Applies the width and height unpacked from packedSize to the modifier, with 0
                // for the other two bounds.
                Modifier2 sized = SizeModifiers.sizeIn(modifier, PackedSize.width(packedSize), PackedSize.height(packedSize), 0.0F, 0.0F, 12);
                // Builds a row measure policy from the chosen style that centres children
                // vertically.
                MeasurePolicy2 measurePolicy = RowLayout.measurePolicy(style, Alignment.Companion.centerVertically, composer, 0);
                int keyHash = Long.hashCode(composer.l());
                Invalidation locals = composer.n();
                Modifier2 materialized = ModifierHelper.materialize(sized, composer);
                UiNode.COMPANION.getClass();
                // When composer.k returns null, Composables.invalidApplier is called before any
                // node is emitted.
                if (composer.k() == null) {
                    Composables.invalidApplier();
                    throw null;
                }
                composer.A();
                // composer.g decides whether x receives UiNodeFactory.CREATE or p is called
                // instead.
                if (composer.g()) {
                    composer.x(UiNodeFactory.CREATE);
                } else {
                    composer.p();
                }
                // Sets measure policy, locals and key hash, runs Updater.update, then sets the
                // modifier, in that order.
                Updater.set(UiNode.Companion.setMeasurePolicy, composer, measurePolicy);
                Updater.set(UiNode.Companion.setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                Updater.set(UiNode.Companion.setKeyHash, composer, keyHashValue);
                Updater.update(composer);
                Updater.set(UiNode.Companion.setModifier, composer, materialized);
                boolean holderChanged = composer.w(stateHolder);
                Object action = composer.v();
                // Reuses the stored action unless the holder changed or nothing is stored yet.
                if (holderChanged || action == empty) {
                    action = new HolderAction(stateHolder, 0);
                    composer.r(action);
                }
                // The button gets a plain modifier because the sizing is already applied to the
                // row.
                Button.render(6, (Supplier2) action, Modifier2.Companion.INSTANCE, composer, expanded);
                // The other branch skips the A, x/p and Updater calls, and it calls only E
                // afterwards.
                composer.s();
                composer.E();
            } else {
                composer.K(4389176);
                boolean holderChanged = composer.w(stateHolder);
                Object action = composer.v();
                if (holderChanged || action == empty) {
                    // This branch builds a HolderCallback with 2 rather than a HolderAction with
                    // 0, so the two branches store different action types.
                    action = new HolderCallback(stateHolder, 2);
                    composer.r(action);
                }
                // Without a size, the caller's modifier goes straight to the button.
                Button.render(0, (Supplier2) action, modifier, composer, expanded);
                composer.E();
            }
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
