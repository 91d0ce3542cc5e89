/*
 * Selects one of four mappings by variant. Variant 0 null-checks an ActionEntry, 1 hands an
 * ActionScope to ActionKeys.handle, 2 restores an ItemQuartet from a saved list, and any other
 * value unpacks a long into two ints.
 */
package unnamed;

import java.util.List;

public final class ResultMapper2 implements Transformer2 {
    public final int variant;

    public ResultMapper2(int r) {
        this.variant = r;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        if (i == 0) {
            ((ActionEntry) obj).getClass();
            return Unit2.INSTANCE;
        } else if (i == 1) {
            ActionKeys.handle((ActionScope) obj);
            return Unit2.INSTANCE;
        } else if (i != 2) {
            // The high 32 bits become the first int and the low 32 bits the second; for example,
            // packed 0x0000000500000003 gives IntPair(5, 3).
            return new IntPair((int) (((PackedIntOffset) obj).packed >> 32), (int) (((PackedIntOffset) obj).packed & 4294967295L));
        } else {
            ((List) obj).getClass();
            List list = (List) obj;
            Object obj2 = list.get(0);
            Transformer2 transformer2 = SaverRegistry.itemSaver.restore;
            RestoredItem fourth = null;
            // Each of the four slots turns Boolean.FALSE or null into a null item and passes
            // anything else through the item saver's restore. The list must hold at least four
            // entries.
            RestoredItem first = Equality.areEqual(obj2, Boolean.FALSE) || obj2 == null ? null : (RestoredItem) transformer2.apply(obj2);
            Object obj3 = list.get(1);
            RestoredItem second = Equality.areEqual(obj3, Boolean.FALSE) || obj3 == null ? null : (RestoredItem) transformer2.apply(obj3);
            Object obj4 = list.get(2);
            RestoredItem third = Equality.areEqual(obj4, Boolean.FALSE) || obj4 == null ? null : (RestoredItem) transformer2.apply(obj4);
            Object obj5 = list.get(3);
            if (!Equality.areEqual(obj5, Boolean.FALSE) && obj5 != null) {
                fourth = (RestoredItem) transformer2.apply(obj5);
            }
            return new ItemQuartet(first, second, third, fourth);
        }
    }
}
