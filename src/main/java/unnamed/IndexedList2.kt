/*
 * Combines ComposerState with Collection, and has a mutable-list Builder that builds one.
 */
package unnamed

public interface IndexedList2<out E> : ComposerState<E>, Collection<E> {
    public interface Builder<E> : MutableList<E> {
        public fun build(): IndexedList2<E>
    }
}
