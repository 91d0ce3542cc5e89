/*
 * Declares a sameness check between an old and a new KotlinType item.
 */
package unnamed

interface ItemComparator {
    fun areItemsTheSame(oldItem: KotlinType, newItem: KotlinType): Boolean
}
