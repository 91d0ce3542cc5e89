/*
 * Holds a growable list of items, tagged with one type key shared by every instance.
 */
package unnamed

import java.util.ArrayList

class TypedListHolder : HasType {

    val items = ArrayList<Any>(0)

    override val type: TypeKey
        get() = TYPE

    companion object {
        val TYPE = TypeKey(TypedListHolder::class)
    }
}
