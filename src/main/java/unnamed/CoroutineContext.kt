/*
 * Defines an immutable set of elements indexed by key, where each element also counts as a context
 * holding only itself. ElementDefaults supplies lookup, removal and merge logic that single
 * elements can delegate to. plusElement merges by folding the added context onto the element, so a
 * key present on both sides keeps the added value.
 */
package unnamed

interface CoroutineContext {
    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(operation: (R, Element) -> R, initial: R): R

    fun minusKey(key: Key<*>): CoroutineContext

    operator fun plus(context: CoroutineContext): CoroutineContext

    interface Element : CoroutineContext {
        val key: Key<*>

        object ElementDefaults {
            inline fun <E : Element> getElement(element: Element, key: Key<E>): E? {
                val keyd: Element = element
                // Only an exact key match returns the element; any other key yields null.
                return if (keyd.key == key) keyd as E else null
            }

            fun minusKeyElement(element: Element, key: Key<*>): CoroutineContext {
                // Removing the element's own key leaves an empty context; removing any other key
                // leaves the element unchanged.
                return if (element.key == key) EmptyCoroutineContext else element
            }

            fun plusElement(element: Element, context: CoroutineContext): CoroutineContext {
                // Adding an empty context returns the element itself without folding.
                return if (context === EmptyCoroutineContext) element else context.fold(
                    { acc: CoroutineContext, element2: Element ->
                        val minusKey = acc.minusKey(element2.key)
                        if (minusKey === EmptyCoroutineContext) {
                            element2
                        } else {
                            CombinedContext(minusKey, element2)
                        }
                    },
                    element as CoroutineContext
                )
            }
        }
    }

    interface Key<E : Element>
}
