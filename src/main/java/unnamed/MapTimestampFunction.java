/*
 * Registers one list item per map entry on the ListScope it receives, each rendered by a
 * MapItemContent built from the same map and the stored startTime; a map with 4 entries adds 4
 * items.
 */
package unnamed;

import java.util.Map;

public final class MapTimestampFunction implements wo6 {
    public final Map map;

    public MapTimestampFunction(Map map, long j) {
        this.map = map;
        this.startTime = j;
    }

    @Override // unnamed.wo6
    public final Object k(Object obj) {
        ((ListScope) obj).getClass();
        Map map = this.map;
        ListScope.addItems((ListScope) obj, map.size(), new Callback3(1269365203, new MapItemContent(this.map, this.startTime), true));
        return Unit2.INSTANCE;
    }

    public final long startTime;
}
