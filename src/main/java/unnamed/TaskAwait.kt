/*
 * Takes a property reference but ignores it, returning holder.value().
 */
package unnamed

import kotlin.reflect.KProperty

fun await(holder: TaskHolder, property: KProperty<*>): Any? {
    return holder.value()
}
