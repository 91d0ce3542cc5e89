/*
 * Function2 taking an androidx.compose.runtime.a and an int; it draws the ResourceIds.search_name
 * text or calls C.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchNameTitleLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // Flags 2 give q(0, false); flags 3 give q(1, true).
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            TextComponent.text(PointPacker.resolveString(composer, ResourceIds.search_name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
