/*
 * Walks a StateSubList with a shared IntRef cursor, reading each element through the list's get,
 * which checks the index and the backing list's version. add, remove and set throw
 * IllegalStateException.
 */
package unnamed

import kotlin.jvm.internal.Ref.IntRef

internal class StateSubListIterator<T>(
	private val cursor: IntRef,
	private val list: StateSubList<T>,
) : MutableListIterator<T> {
	override fun add(element: T): Unit =
		throw IllegalStateException("Cannot modify a state list through an iterator")

	override fun hasNext(): Boolean {
		// The cursor is the last returned index, so another element exists while it is below size
		// - 1.
		return cursor.element < list.size - 1
	}

	override fun hasPrevious(): Boolean {
		return cursor.element >= 0
	}

	override fun next(): T =
		(cursor.element + 1)
			.also {
				checkIndex(it, list.size)
				cursor.element = it
			}
			.let { list.get(it) }

	override fun nextIndex(): Int = cursor.element + 1
	override fun previous(): T {
		// Returns the element at the cursor and then steps back, so calling next() right after
		// returns the same element again.
		val index = cursor.element
		checkIndex(index, list.size)
		cursor.element = index - 1
		return list[index]
	}

	override fun previousIndex(): Int = cursor.element
	override fun remove(): Unit =
		throw IllegalStateException("Cannot modify a state list through an iterator")

	override fun set(element: T): Unit =
		throw IllegalStateException("Cannot modify a state list through an iterator")
}
