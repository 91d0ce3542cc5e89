/*
 * Declares grid layout values (column and row counts, scale, spacing), binding of an item by
 * index, and the GridLayoutManager to use.
 */
package unnamed

interface ItemLayoutInfo {
    fun getColumnCount(): Int
    fun getRowCount(): Int

    fun getScale(): Float
    fun getSpacing(): Float
    fun bindItem(index: Int, bindingContext: BindingContext): Any
    fun getLayoutManager(): GridLayoutManager
}
