/*
 * Three-way function chosen by type. Type 0 returns Unit, and type 1 copies a map into a new
 * HandlerRegistry, converting each value with androidx.compose.runtime.i.b. Any other type returns
 * a PageKeyedSearchResultDataSource's value.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class SwitchFunction2 implements Transformer2 {
    public final int type;

    public SwitchFunction2(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        HandlerRegistry registry;
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                registry = new HandlerRegistry();
                // Keys are cast to String, so a key of any other type throws ClassCastException.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    String str = (String) entry.getKey();
                    registry.entries.put(str, androidx.compose.runtime.i.b(entry.getValue()));
                }
                return registry;
            default:
                return ((PageKeyedSearchResultDataSource) obj).value;
        }
    }
}
