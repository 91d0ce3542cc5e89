/*
 * Two-argument function that returns whether two KeyedItem objects have equal keys, as decided by
 * ObjectChecks.areEqual.
 */
package unnamed;

public final class ItemKeyComparator implements PairFunction {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        KeyedItem item1 = (KeyedItem) obj;
        KeyedItem item2 = (KeyedItem) obj2;
        return ObjectChecks.areEqual(item1.key, item2.key);
    }
}
