/*
 * A chain of key/value nodes that put never mutates: put returns a new chain, and decode walks it
 * until a key matches.
 */
package unnamed

class ContextMapNode<K>(
   val key: TypeDescriptor<K>,
   val value: K,
   val next: ContextMap
) : ContextMap() {

   override fun <T> put(key: TypeDescriptor<T>, value: T?): ContextMap {
      var rest: ContextMap = next
      // Any older entry for key is removed from the tail, and the tail is copied only if that
      // removal changed it; a null value therefore deletes the key.
      if (key != this.key) {
         val updated = next.put(key, null)
         rest = if (updated !== next) ContextMapNode(this.key, this.value, updated) else this
      }

      if (value != null) {
         return ContextMapNode(key, value, rest)
      }

      return rest
   }

   override fun <T> decode(key: TypeDescriptor<T>): T? {
      if (key == this.key) {
         return TypeDescriptors.javaClassOf(key).cast(value)
      }

      return next.decode(key)
   }

   /**
    * Reversed so that the oldest entry prints first.
    */
   override fun toString(): String {
      return generateSequence<ContextMapNode<*>>(this) { it.next as? ContextMapNode<*> }
         .toList()
         .reversed()
         .joinToString(prefix = "{", postfix = "}") { "${it.key}=${it.value}" }
   }
}
