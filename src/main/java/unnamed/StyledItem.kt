/*
 * List item model carrying a key, a label, an optional description and an optional style variant.
 */
package unnamed

class StyledItem(val key: String, val label: String, val description: String?, val style: StyleSpec.Variant?) :
    ListItemModel()
