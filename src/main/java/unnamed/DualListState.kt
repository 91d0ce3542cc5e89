/*
 * Holds two nullable lists, each paired with its own index.
 */
package unnamed

import java.util.ArrayList

class DualListState {
    var items: ArrayList<Any>? = null
    var firstIndex = 0
    var secondItems: ArrayList<Any>? = null
    var secondIndex = 0
}
