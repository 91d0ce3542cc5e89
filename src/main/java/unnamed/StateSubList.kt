/*
 * Maps each index of the view onto stateList by adding offset, so the view covers absolute indices
 * offset until offset + size. Reading and writing calls compare the list's current version with
 * the version saved after this view's last own write, and each write refreshes that version and
 * adjusts size, so only outside changes trip the check. retainAll rewrites the backing record in a
 * retry loop, and iteration goes through StateSubListIterator, which reads but refuses writes.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref.IntRef

/**
 * A mutable view of the elements of [stateList] from [offset] up to `end`. Writes go through to
 * [stateList]; changes made to [stateList] from outside this view are caught by
 * [checkForComodification].
 */
internal class StateSubList<T>(
	private val stateList: SnapshotStateList<T>,
	private val offset: Int,
	end: Int,
) : MutableList<T> {
	/**
	 * The stateList version taken at creation and after each write through this view;
	 * checkForComodification compares against it.
	 */
	private var modCount: Int

	init {
		modCount = getCurrentVersion(stateList)
	}

	/**
	 * Starts at end - offset, for example offset 2 and end 5 give 3, and changes only with this
	 * view's own writes.
	 */
	override var size: Int
		private set

	init {
		size = end - offset
	}

	fun checkForComodification() {
		if (getCurrentVersion(stateList) != modCount) {
			throwConcurrentModification()
		}
	}

	override fun add(element: T): Boolean {
		checkForComodification()
		// Appending inserts just past the view's last element: with offset 2 and size 3 the
		// element goes to absolute index 5, ahead of any elements after the view.
		val index = size + offset
		stateList.add(index, element)
		size++
		modCount = getCurrentVersion(stateList)
		return true
	}

	override fun add(index: Int, element: T) {
		checkForComodification()
		val newIndex = index + offset
		stateList.add(newIndex, element)
		size++
		modCount = getCurrentVersion(stateList)
	}

	override fun addAll(index: Int, elements: Collection<T>): Boolean {
		checkForComodification()
		val newIndex = index + offset
		val result = stateList.addAll(newIndex, elements)
		// A false result leaves size and modCount unchanged.
		if (result) {
			size += elements.size
			modCount = getCurrentVersion(stateList)
		}
		return result
	}

	override fun addAll(elements: Collection<T>): Boolean {
		return addAll(size, elements)
	}

	override fun clear() {
		// An empty view returns without checking the version.
		if (size > 0) {
			checkForComodification()
			val end = offset + size
			stateList.removeRange(offset, end)
			size = 0
			modCount = getCurrentVersion(stateList)
		}
	}

	override fun contains(element: T): Boolean {
		return indexOf(element) >= 0
	}

	override fun containsAll(elements: Collection<T>): Boolean {
		for (element in elements) {
			if (!contains(element)) return false
		}
		return true
	}

	override fun get(index: Int): T {
		checkForComodification()
		checkIndex(index, size)
		val newIndex = index + offset
		return stateList[newIndex]
	}

	override fun indexOf(element: T): Int {
		checkForComodification()
		val end = offset + size
		for (index in offset until end) {
			// Turns the absolute index back into one relative to the view.
			if (element == stateList[index]) return index - offset
		}
		return -1
	}

	override fun isEmpty(): Boolean {
		return size == 0
	}

	override fun iterator(): MutableIterator<T> {
		return listIterator(0)
	}

	override fun lastIndexOf(element: T): Int {
		checkForComodification()
		val end = offset + size
		for (index in end - 1 downTo offset) {
			if (element == stateList[index]) return index - offset
		}
		return -1
	}

	override fun listIterator(): MutableListIterator<T> {
		return listIterator(0)
	}

	override fun listIterator(index: Int): MutableListIterator<T> {
		checkForComodification()
		val cursor = IntRef()
		// The cursor holds the index of the last element next() returned, so starting at index
		// means sitting one before it; listIterator(0) starts at -1.
		cursor.element = index - 1
		return StateSubListIterator(cursor, this)
	}

	override fun remove(element: T): Boolean {
		val index = indexOf(element)
		if (index >= 0) {
			removeAt(index)
			return true
		}
		return false
	}

	override fun removeAt(index: Int): T {
		checkForComodification()
		val newIndex = index + offset
		return stateList.removeAt(newIndex).also {
			size--
			modCount = getCurrentVersion(stateList)
		}
	}

	override fun removeAll(elements: Collection<T>): Boolean {
		var result = false
		for (element in elements) {
			// remove is called before the || so it still runs once result is true; each element
			// removes only its first match.
			result = remove(element) || result
		}
		return result
	}

	override fun retainAll(elements: Collection<T>): Boolean {
		checkForComodification()
		val start = offset
		val end = offset + size
		val original = stateList
		val begin = original.size
		// Retry while another write got in between reading the record and writing it back.
		do {
			// The modification and the list come from the same record read under LOCK, so the
			// later compare-and-set is tested against the version this list came from.
			val (modification, current) = synchronized(LOCK) {
				val record = readable(original.a)
				record.modification to record.list
			}

			val builder = current.builder()
			// Only the view's range is filtered; elements outside offset until offset + size stay
			// in the rebuilt list.
			builder.subList(start, end).retainAll(elements)
			val retained = builder.build()
			// An unchanged list means nothing matched for removal, so no write is attempted.
			if (retained == current) break
			val first = original.a
			// The snapshot used for the write is taken under sync with the attempt and then passed
			// to notifyWrite.
			val (writeSnapshot, applied) = synchronized(sync) {
				val snapshot = currentSnapshot()
				snapshot to compareAndSetCandidate(
					writable(
						first,
						original,
						snapshot
					),
					modification,
					retained,
					true
				)
			}
			notifyWrite(writeSnapshot, original)
		} while (!applied)
		// The count comes from the backing list's size change: 6 before and 5 after gives 1, so
		// this view shrinks by 1.
		val removed = begin - original.size
		val modified = removed > 0
		if (modified) {
			modCount = getCurrentVersion(stateList)
			size -= removed
		}
		return modified
	}

	override fun set(index: Int, element: T): T {
		checkIndex(index, size)
		checkForComodification()
		val newIndex = index + offset
		return stateList.set(newIndex, element).also {
			modCount = getCurrentVersion(stateList)
		}
	}

	override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
		if (fromIndex < 0 || fromIndex > toIndex || toIndex > size) {
			Preconditions4.failIllegalArgument("fromIndex or toIndex are out of bounds")
		}
		checkForComodification()
		// Bounds are relative to this view and shifted by offset; the new view shares stateList
		// but starts with its own size and version.
		return StateSubList(stateList, fromIndex + offset, toIndex + offset)
	}
}
