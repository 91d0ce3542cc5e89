/*
 * Wraps a sequence so that its iterator can be taken only once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T> constructor(sequence: Sequence<T>) :
  Sequence<T> {
  val sequenceRef = AtomicReference<Sequence<T>?>(sequence)

  override operator fun iterator(): Iterator<T> {
    // getAndSet(null) gives the sequence to exactly one caller; every later call, from any thread,
    // finds null and goes to IllegalStates.fail.
    return sequenceRef.getAndSet(null)?.iterator() ?: IllegalStates.fail(
      "This sequence can be consumed only once."
    )
  }
}
