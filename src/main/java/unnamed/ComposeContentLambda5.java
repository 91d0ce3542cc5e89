/*
 * Composable content lambda with two variants chosen by kind. Kind 0 reads a content function from
 * a GraphicsLayerConfig state and passes it to setupLayoutNode under a modifier built from a
 * remembered SwitchMapper. Any other kind renders a ContentSlot's content. Both variants call C()
 * instead of running their body when q returns false.
 */
package unnamed;

public final class ComposeContentLambda5 implements TwoArgFunction {
    public final int kind;
    public final Object target;

    public ComposeContentLambda5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                ValueState content = (GraphicsLayerConfig)this.target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
                int changed = (Integer)object2;
                // q receives bit 0 of changed and whether the low two bits differ from 2. For
                // example, changed = 2 passes 0 and false, and when q returns false the body is
                // skipped.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.v();
                    // A SwitchMapper is created only when v() returns this sentinel, and it is
                    // then handed to r, so the same instance is reused on later passes.
                    if (remembered == androidx.compose.runtime.a.a_2.a) {
                        remembered = new SwitchMapper(0);
                        composer.r(remembered);
                    }
                    Transformer2 transformer2 = (Transformer2)remembered;
                    Modifier2 modifier2 = ModifierBuilders.withProperties(Modifier2.Companion.INSTANCE, false, transformer2);
                    TwoArgFunction contentFunction = (TwoArgFunction)content.getValue();
                    ComposeDialogs.setupLayoutNode(modifier2, contentFunction, composer, 0);
                } else {
                    composer.C();
                }
                return Unit2.INSTANCE;
            }
            default: {
                ContentSlot slot = (ContentSlot)this.target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
                int changed = (Integer)object2;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // The slot content is rendered with flags 0.
                    slot.content.render(composer, 0);
                } else {
                    composer.C();
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
