/*
 * Composable lambda that draws the customer icon at size 40 using the theme's icon background and
 * tint colors, or draws nothing when the icon is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final CustomerIdentity icon;

    public IconComposable(CustomerIdentity icon) {
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) value;
        int intValue = (Integer) changed;
        // The low two bits of changed are fed to composer.q; when it returns false, composer.C()
        // is called and nothing is drawn.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            CustomerIdentity localIcon = icon;
            if (localIcon != null) {
                // Each branch places its work between K, called with its own constant key, and E.
                composer.K(-1033501658);
                MutableStateFactory factory = ThemeLocals.LocalColors;
                // Both colors are read from the LocalColors theme value through composer.L.
                PropertyCards.PropertyContent(localIcon, null, 40.0F, ((AppColors) composer.L(factory)).iconBackground, ((AppColors) composer.L(factory)).iconTint, composer, 392, 2);
                composer.E();
            } else {
                composer.K(-1033185489);
                composer.E();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
