package unnamed

/**
 * A sequence that leverages a function that is called to calculate next value based on previous one
 * until the function returns `null`.
 * The sequence can be iterated multiple times, each time starting with [initializer] value.
 */
class IterateSequence<T>(
  val initializer: Supplier<T>,
  val nextFunction: Function1<T, T>
) : Sequence<T> {

  /**
   * Each call starts a fresh iterator from the initializer, so the sequence can be iterated again.
   */
  override fun iterator(): Iterator<T> = IterateIterator<T>(this)
}
