/*
 * Composable lambda that draws a navigation icon: a close icon when showClose is set, otherwise a
 * back arrow. The icon is padded by 8, clickable to invoke onBack, tinted with the shared icon
 * colour, and described by the back string.
 */
package unnamed;

public final class BackIconComposable
implements BiTransformer {
    public final boolean showClose;
    public final ValueSupplier onBack;

    public BackIconComposable(ValueSupplier onBack, boolean showClose) {
        this.showClose = showClose;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
        int changed = (Integer)object2;
        // The changed bit mask decides, through composer.q, whether the icon is emitted; otherwise
        // the else branch calls composer.C instead.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            int iconRes = showClose ? IconIds.uc_ic_close : IconIds.ic_back_arrow;
            UiModifier paddedModifier = Paddings.padding(UiModifier.Companion.INSTANCE, 8.0F);
            UiModifier clickableModifier = Clickables.clickable(15, this.onBack, paddedModifier, null, false);
            IconComposables.icon(Painters.painterResource(iconRes, 0, composer), StringResources.stringResource(composer, StringIds.back), clickableModifier, AppColors.iconTint, composer, 3080, 0);
        } else {
            composer.C();
        }
        return UnitValue.INSTANCE;
    }
}
