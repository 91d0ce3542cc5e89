/*
 * Tag key that stores a store owner under the view_tree_view_model_store_owner view id.
 */
package unnamed

val viewTreeOwnerTag = object : EmptyTag<StoreOwner> {
    override fun tagId(): Int = R.id.view_tree_view_model_store_owner
}
