/*
 * Sends the list's first two elements through SaverRegistry.unitValueSaver.restore, and the two
 * packed longs become the IndentValue arguments in list order.
 */
package unnamed;

import java.util.List;

public final class RangeParser implements Transformer2 {
//  Restores a value from a saved list of two unit values.
    @Override
    public final Object transform(Object object) {
         List list = (List) object;

        Object defaultValue = IndentValue.DEFAULT;

        Object any = list.get(0);
        UnitType[] types = UnitValue.TYPES;

        Transformer2<Object, Object> e1 = SaverRegistry.unitValueSaver.restore;
        Equality.areEqual(any, Boolean.FALSE);

        UnitValue j = null;

        if (any != null) {
            j = (UnitValue) ((Transformer2) (e1)).transform(any);
        }

        // A null element leaves the UnitValue null, so this throws NullPointerException rather
        // than building a partial value.
        j.getClass();

        long i = j.packed;

        any = list.get(1);
        Equality.areEqual(any, Boolean.FALSE);

        UnitValue k = null;

        if (any != null) {
            k = (UnitValue) ((Transformer2) (e1)).transform(any);
        }

        k.getClass();

        long i1 = k.packed;
        return new IndentValue(i, i1);

    }
}
