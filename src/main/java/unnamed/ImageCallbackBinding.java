/*
 * Composable lambda that renders ButtonKt.Button labelled with the create_an_account string when
 * composer.q returns true. It passes composer.q bit 0 of changed and whether the low two bits
 * differ from 2, and otherwise calls composer.C().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageCallbackBinding implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ButtonKt.Button(0, null, composer, PointPacker.stringResource(composer, StringIds.create_an_account));
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
