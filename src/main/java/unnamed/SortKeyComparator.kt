/*
 * Orders items by their FontVariation sortKey with a null-aware comparison; items that are not
 * FontVariation fail the cast.
 */
package unnamed

class SortKeyComparator<T> : Comparator<T> {
    override fun compare(obj: T, obj2: T): Int {
        return BoundsUtil.compareNullable((obj as FontVariation).sortKey, (obj2 as FontVariation).sortKey)
    }
}
