/*
 * Combines ee4 and SearchHost and adds four read-only properties.
 */
package unnamed

interface ScreenComponent : ee4, SearchHost {
    val navigator2: ItemList
    val snackbarHost: bma
    val theme: Theme
    val screenConfig: LazyMessage
}
