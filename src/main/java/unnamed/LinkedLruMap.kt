/*
 * Keeps entries in a doubly linked list through head and tail, alongside an EntryIndex keyed by K;
 * each entry carries prev and next links and an accessed flag.
 */
package unnamed

class LinkedLruMap<K, V> {
    class LinkedEntry<K, V>(
        override val key: K,
        override val value: V
    ) : Map.Entry<K, V> {
        var prev: LinkedEntry<K, V>? = null
        var next: LinkedEntry<K, V>? = null
        var accessed = false

        override fun hashCode(): Int {
            return 31 * key.hashCode() + value.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            // Keys compare with equals but values by identity, so entries holding equal but
            // distinct value objects are unequal.
            return this === other || other is LinkedEntry<*, *> && key == other.key && value === other.value
        }

        override fun toString(): String {
            return "Entry(key=$key, value=$value)"
        }
    }

    var head: LinkedEntry<K, V>? = null
    var tail: LinkedEntry<K, V>? = null
    val index: EntryIndex<K, LinkedEntry<K, V>> = EntryIndex<K, LinkedEntry<K, V>>(null)
}
