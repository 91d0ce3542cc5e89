/*
 * Pairs a list name with an untyped list of items.
 */
package unnamed

class NamedItemList2(val listName: String, val items: ArrayList<*>)
