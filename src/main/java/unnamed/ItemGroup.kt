/*
 * A BaseItem that groups a nullable list of child items under an id, label and description.
 */
package unnamed

class ItemGroup(
    val id: String,
    val label: String,
    val description: String,
    val items: ArrayList<BaseItem>?
) : BaseItem()
