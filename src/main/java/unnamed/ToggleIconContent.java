/*
 * Draws a 32-size close icon, tinted with the local colors' iconColor and labelled with a string
 * resource, when composer.q returns true. Otherwise it calls composer.C.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ToggleIconContent implements Function2 {
    
    @Override
    public final Object invoke(Object _composer, Object _force) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) _composer;
        final int force = (Integer) _force;
        // The check receives bit 0 of force and whether the low two bits differ from 2. For
        // example, force 2 passes 0 and false.
        if(composer.q(force & 1, (force & 3) != 2)) {
            Modifier modifier = Modifiers.size(Modifier.Companion.instance, 32.0f);
            IconPainter painter = PainterResources.painterResource(DrawableIds.ic_close, 0, composer);
            long color = ((ComposeContent) composer.L(ColorLocals.localColors)).iconColor;
            IconComposables.PainterIcon(painter, PointPacker.stringResource(composer, StringResourceIds2.ds_close_alt), modifier, color, composer, 392, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
