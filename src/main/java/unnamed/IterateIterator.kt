/*
 * Lazily walks an IterateSequence. The first value comes from its initializer and each later value
 * from nextFunction applied to the previous one, stopping at the first null.
 */
package unnamed

class IterateIterator<T>(
  private val sequence: IterateSequence<T>
) : Iterator<T> {

  private var nextState: Int // -2 => initial value, -1 => computeNext, 0 => done, 1 => value ready

  var currentValue: T? = null

  init {
    nextState = -2
  }

  private fun computeNext() {
    currentValue = (if (nextState == -2) sequence.initializer.get() else sequence.nextFunction.invoke(currentValue!!)) as T?
    nextState = if (currentValue == null) 0 else 1
  }

  override operator fun hasNext(): Boolean {
    if (nextState < 0) {
      computeNext()
    }
    return nextState == 1
  }

  override operator fun next(): T {
    if (nextState < 0) {
      computeNext()
    }
    if (nextState == 0) {
      IllegalStateHandler2.noSuchElement()
    }

    val result = currentValue!!
    // Setting the state to -1 delays computing the next value until hasNext or next is called
    // again.
    nextState = -1

    return result
  }
}
