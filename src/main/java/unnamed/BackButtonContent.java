/*
 * Composable content for a back control. It shows a close icon or a back-arrow icon, labels both
 * with the back string and wires them to the supplied click callback. It skips work when the
 * change mask allows.
 */
package unnamed;

public final class BackButtonContent implements kp6 {
    public final boolean showClose;
    public final uo6 onClick;

    public BackButtonContent(uo6 onClick, boolean showClose) {
        this.showClose = showClose;
        this.onClick = onClick;
    }

    @Override
    public final Object L(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The change mask is tested the same way as elsewhere: a low pair of 2 means the body may
        // be skipped.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // With showClose true the close drawable is used; otherwise the back arrow is used,
            // with the same label either way.
            int icon = this.showClose ? DrawableResources.uc_ic_close : DrawableResources.ic_back_arrow;
            qea.a modifier = qea.a.a;
            qea padded = kib.h(modifier, 8.0F);
            int flags = 15;
            vi7.b(rqb.a(icon, 0, composer), h9f.d(composer, StringResources4.back), ft2.d(flags, this.onClick, padded, null, false), yw2.h, composer, 3080, 0);
        } else {
            // Skipped content keeps what was emitted before.
            composer.C();
        }
        return htg.a;
    }
}
