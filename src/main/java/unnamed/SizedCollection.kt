/*
 * Collection base whose size calls the subclass's computeSize on every access.
 */
package unnamed

import java.util.AbstractCollection

abstract class SizedCollection<T : Any?> : AbstractCollection<T>(), Collection<T> {

  final override val size: Int get() = computeSize()

  abstract fun computeSize(): Int
}
