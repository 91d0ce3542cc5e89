/*
 * A three-argument composable lambda that draws an optional icon followed by a text label. When
 * iconRes is present, it emits a painter icon tinted with the local content colour and an 8-unit
 * padded spacer. The label is then drawn with the theme's body text style.
 */
package unnamed;

public final class IconLabelContent implements ComposableFunction3 {
    public final Integer iconRes;
    public final String text;

    public IconLabelContent(String str, Integer num) {
        this.iconRes = num;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        contentScope.getClass();
        // The flags in intValue decide whether content is emitted at all; otherwise the else
        // branch calls C.
        if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
            Integer iconRes = this.iconRes;
            if (iconRes != null) {
                composer.K(-218787146);
                // The icon takes its tint from LocalContentColor, so it follows the colour of the
                // surrounding content.
                IconWithLabelKt.PainterIcon(PainterResources.painterResource(iconRes, 0, composer), null, null, ContentColorHelper.contentColor((ComposeContent) composer.L(CompositionLocals.LocalContentColor), composer), composer, 8, 4);
                SpacerLayout.Spacer(Modifiers.padding(Modifier2.Companion.EMPTY, 8.0f), composer);
                composer.E();
            } else {
                // With a null iconRes, no icon or spacer is drawn and the text starts at the
                // leading edge.
                composer.K(-218542091);
                composer.E();
            }
            TextStyleSpec style = ((AppTypography) composer.L(ThemeLocals.LocalTypography)).bodyStyle;
            TextComposables.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
