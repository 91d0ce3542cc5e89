/*
 * Composable content lambda that, when aVar.q allows it, shows ThemeContainer content. That
 * content comes from rememberInvalidatingState over a ListItemsContent built from items. When
 * aVar.q returns false, it calls aVar.C() instead.
 */
package unnamed;

import java.util.List;

public final class ComposableListContent implements PairFunction {
    public final List items;

    public ComposableListContent(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        if (aVar.q(changed & 1, (changed & 3) != 2)) {
            ThemeContainer.content(false, RememberedValueKt.rememberInvalidatingState(1558784107, new ListItemsContent(this.items), aVar), aVar, 48);
        } else {
            aVar.C();
        }
        return UnitResult.INSTANCE;
    }
}
