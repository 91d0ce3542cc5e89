/*
 * Compose content for a column row with an optional call item and an always-present contact/email
 * item. It first updates the changed bitmask for the scope argument. It then asks the composer
 * whether to run or skip. When it runs, the call item and a 20-wide spacer appear only if
 * showCallButton is set. The email item then takes the remaining width through a weight of 1.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class PhoneEmailContactSection implements Function3 {
    public final boolean showCallButton;
    public final Supplier2 phoneLabel;
    public final boolean showPhoneIcon;
    public final Supplier2 emailLabel;

    public PhoneEmailContactSection(Supplier2 phoneLabel, Supplier2 emailLabel, boolean showCallButton, boolean showPhoneIcon) {
        this.showCallButton = showCallButton;
        this.phoneLabel = phoneLabel;
        this.showPhoneIcon = showPhoneIcon;
        this.emailLabel = emailLabel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String d;
        Modifier a;

        ColumnScope scope = (ColumnScope) scopeArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When bits 1 and 2 of changed are both clear, the scope's state is folded in: 4 if
        // composer.J reports it changed, 2 if not. For example, changed 0 with an unchanged scope
        // becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.J(scope) ? 4 : 2;
        }
        // The second argument is true unless the masked bits equal exactly 18. For example,
        // changed 2 gives 2 & 0x13 = 2, which is true, while changed 18 gives false. When q
        // returns false, composer.C() runs instead of the content.
        if (composer.q(changed & 1, (changed & 0x13) != 18)) {
            Modifier.Companion modifier = Modifier.Companion;
            if (showCallButton) {
                // Both branches open a group with K and close it with E, using different keys.
                // This keeps the composer's group structure balanced whether or not the call item
                // is shown.
                composer.K(1633892817);
                String callText = UiHelpers.getString(composer, StringResourceIds.call);
                int phoneIcon = DrawableIds.ic_phone_18dp;
                String callDescription = UiHelpers.getString(composer, StringResourceIds.call);
                Integer phoneIconValue = Integer.valueOf(phoneIcon);
                // The same call string serves as both the visible text and the description.
                // showPhoneIcon is passed through to control the item's icon display.
                ComposeItems.PrimaryTextItem(callText, phoneLabel, null, phoneIconValue, callDescription, false, this.showPhoneIcon, composer, 0, 36);
                Spacers.spacer(SizeModifiers.width(modifier, 20.0f), composer);
                composer.E();
            } else {
                composer.K(1634233011);
                composer.E();
            }
            // Weight 1 with fill true makes the email item take all width left after the optional
            // call item and spacer.
            a = scope.weight(modifier, 1.0f, true);
            d = UiHelpers.getString(composer, StringResourceIds.contact);
            int i = DrawableIds.ic_email_18dp;
            String d2 = UiHelpers.getString(composer, StringResourceIds.contact);
            boolean z = false;
            Integer valueOf = Integer.valueOf(i);
            int i2 = 0;
            ComposeItems.TextItem(d, emailLabel, a, valueOf, d2, z, composer, i2, 32);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
