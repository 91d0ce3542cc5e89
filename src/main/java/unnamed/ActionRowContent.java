/*
 * Renders three alert buttons from a two-argument callback: it takes a composer and an integer
 * flag word, then calls AlertDialogButtons with the stored buttons or calls composer.C when the
 * composer.q check fails.
 */
package unnamed;

public final class ActionRowContent implements Function22 {
    public final AlertButton first;
    public final AlertButton second;
    public final AlertButton third;

    public ActionRowContent(AlertButton first, AlertButton second, AlertButton third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        // The check receives bit 0 of the flags and whether the low two bits differ from 2; e.g.
        // flags 2 gives (0, false) and flags 3 gives (1, true).
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            AlertDialogKt.AlertDialogButtons(this.first, this.second, this.third, composer, 0);
            return Unit.INSTANCE;
        }
        composer.C();
        return Unit.INSTANCE;
    }
}
