/*
 * Abstract list base whose contains tests indexOf against -1, containsAll checks each element, and
 * both iterator forms start listIterator at 0, while subList goes to ho7.a. f fills the builder
 * from h with a collection and returns that builder's e result; the other abstract methods each
 * return an r2.
 */
package unnamed

abstract class r2<E> : v1<E>(0), ho7<E> {

  final override fun contains(element: E): Boolean = indexOf(element) != -1

  final override fun containsAll(elements: Collection<E>): Boolean = elements.all { contains(it) }

  open fun f(elements: Collection<E>): r2<E> {
    val builder = h()
    builder.addAll(elements)
    return builder.e()
  }

  final override fun iterator(): Iterator<E> = listIterator(0)

  final override fun listIterator(): ListIterator<E> = listIterator(0)

  final override fun subList(
    start: Int,
    endExclusive: Int,
  ): List<E> = ho7.a(this, start, endExclusive)

  abstract fun d(index: Int, element: E): r2<E>

  abstract fun e(element: E): r2<E>

  abstract fun h(): zwb<E>

  abstract fun i(predicate: p2): r2<E>

  abstract fun j(index: Int): r2<E>

  abstract fun m(index: Int, element: E): r2<E>
}
