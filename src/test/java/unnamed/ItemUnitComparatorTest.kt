/*
 * Sorting with ItemUnitComparator must put the unit that has no sale status first, then the
 * AVAILABLE one, then the SOLD one.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.ItemUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import com.zenrinia.library.model.enums.SaleStatus

class ItemUnitComparatorTest {

    @Test
    fun aUnitWithoutSaleStatusComesFirst() {
        val units = listOf(ItemUnit(id = 1, saleStatus = SaleStatus.SOLD), ItemUnit(id = 2), ItemUnit(id = 3, saleStatus = SaleStatus.AVAILABLE))

        assertEquals(listOf(2, 3, 1), units.sortedWith(ItemUnitComparator()).map { it.id })
    }
}
