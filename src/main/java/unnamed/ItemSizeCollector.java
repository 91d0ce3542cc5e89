/*
 * For each measurer, sums the item sizes along the layout axis and records the total in the
 * optional sizes list. It then advances a shared counter, which stops at the item count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemSizeCollector implements Transformer2 {
    public final List sizes;
    public final IntRef counter;
    public final List items;
    public final LayoutParams layout;

    public ItemSizeCollector(ArrayList arrayList, IntRef intRef, List list, int i, LayoutParams layoutParams) {
        this.sizes = arrayList;
        this.counter = intRef;
        this.items = list;
        this.layout = layoutParams;
    }

    @Override
    public final Object transform(Object obj) {
        GridMeasureHelper.Measurer measurer = (GridMeasureHelper.Measurer) obj;
        int count = measurer.count();
        int i = 0;
        for (int i2 = 0; i2 < count; i2++) {
            // Each size packs two ints into a long. Vertical layouts take the low 32 bits and
            // others the high 32, so (20L << 32) | 30 gives 30 or 20.
            i += (int) (this.layout.orientation == Orientation.Vertical ? measurer.sizeAt(i2) & 4294967295L : measurer.sizeAt(i2) >> 32);
        }
        List list = this.sizes;
        if (list != null) {
            list.add(Integer.valueOf(i));
        }
        IntRef intRef = this.counter;
        if (intRef.value != this.items.size()) {
            intRef.value++;
        }
        return Unit2.INSTANCE;
    }
}
