/*
 * Holds a mutable priority, a name, head and tail references that start null, and an items list
 * that starts empty.
 */
package unnamed

import java.util.ArrayList

class ScheduleEntry(var priority: Int, val name: String) {
    var head: TypeRef? = null
    var tail: TypeRef? = null

    val items: ArrayList<Any> = ArrayList(0)

    init {
        val all: Iterable<Message> = Message.getAll()
        ArrayList<Any>()
        for (message in all) {
            // Entries are only iterated, nothing is collected.
        }
    }
}
