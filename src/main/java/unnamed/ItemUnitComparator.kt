/*
 * Compares units only by saleStatus through compareValues. Two units with equal statuses, or both
 * null, compare as 0.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.ItemUnit

/**
 * Orders a project's units by sale status (AVAILABLE, SOLD, PURCHASE_OPTION, the enum's order),
 * a null status first, as the older copy of the units list does; units of one status keep their
 * order.
 */
class ItemUnitComparator : Comparator<ItemUnit> {
    override fun compare(left: ItemUnit, right: ItemUnit): Int {
        return compareValues(left.saleStatus, right.saleStatus)
    }
}
