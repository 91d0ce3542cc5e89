/*
 * Orders items by where their keys sit in the given list; keys missing from it get index -1 and
 * sort first.
 */
package unnamed

import java.util.Comparator

class OrderComparator<T>(val order: List<String?>) : Comparator<OrderedItem<T>?> {
  override fun compare(lhs: OrderedItem<T>?, rhs: OrderedItem<T>?): Int {
    return order.indexOf(lhs!!.key).compareTo(order.indexOf(rhs!!.key))
  }
}
