/*
 * A three-argument function that renders a label inside a LabelScope through a Compose composer.
 * It reads the label text from the label function and logs an error if the text is blank. It then
 * passes the text, Boolean.TRUE, the scope, the content function and the action to
 * LabelContent.INSTANCE.render.
 */
package unnamed;

public final class ComposableLabel implements Fn3 {
    public final Fn2 label;
    public final Theme theme;
    public final Fn3 content;
    public final Fn0 action;

    public ComposableLabel(Fn2 label, Theme theme, Fn3 content, Fn0 action) {
        this.label = label;
        this.theme = theme;
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        int i;
        LabelScope labelScope = (LabelScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue2 = ((Integer) obj3).intValue();
        // When the bits in mask 6 are clear, the flags gain 4 if composer.J(labelScope) is true
        // and 2 otherwise.
        if ((intValue2 & 6) == 0) {
            if (composer.J(labelScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue = intValue2 | i;
        } else {
            intValue = intValue2;
        }
        if (composer.q(intValue & 1, (intValue & 19) != 18)) {
            String str = (String) this.label.invoke(composer, 0);
            // A blank label only logs an error, and rendering still goes ahead with it.
            if (StringChecks.isBlank(str)) {
                Log2.error("Label must not be blank");
            }
            this.theme.getClass();
            // The flags are shifted left by 9 and masked with 7168, so flags of 4 become 2048.
            LabelContent.INSTANCE.render(str, Boolean.TRUE, labelScope, this.content, this.action, composer, (intValue << 9) & 7168);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
