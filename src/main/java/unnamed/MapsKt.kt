/*
 * Builders and converters for maps. The factories size a map from the pair count and insert pairs
 * in order. Read-only conversions return a shared empty map for zero entries, a singleton map for
 * one entry, and a LinkedHashMap otherwise.
 */
package unnamed

import java.util.AbstractMap
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * A value that is null only counts as missing when containsKey is also false; for example,
 * {a=null} returns null without failing. Missing keys call fail and then return null.
 */
fun <K> getOrFail(key: K, map: Map<K, *>): Any? {
    // OptionalMap instances use their own lookup instead of the get and containsKey test.
    return if (map is OptionalMap<*, *>) {
        (map as OptionalMap<K, *>).lookup(key)
    } else {
        val value: Any? = map.get(key)
        if (value == null && !map.containsKey(key)) {
            Optional2.fail("Key $key is missing in the map.")
            null
        } else {
            value
        }
    }
}

fun <K, V> hashMapOf(vararg pairs: Pair<out K, out V>): HashMap<K, V> {
    val capacity: Int = Capacity.mapCapacity(pairs.size)
    val map: HashMap<K, V> = HashMap(capacity)
    // Pairs are put in array order, so a duplicate key keeps its last value.
    map.putAllFromArray(pairs)
    return map
}

fun <K, V> mapOf(vararg pairs: Pair<out K, out V>): Map<K, V> {
    // An empty call returns the shared EmptyMap rather than allocating.
    return if (pairs.size > 0) {
        val map: LinkedHashMap<K, V> = LinkedHashMap(Capacity.mapCapacity(pairs.size))
        map.putAllFromArray(pairs)
        map
    } else {
        EmptyMap as Map<K, V>
    }
}

fun <K, V> linkedMapOf(vararg pairs: Pair<out K, out V>): LinkedHashMap<K, V> {
    val capacity: Int = Capacity.mapCapacity(pairs.size)
    val map: LinkedHashMap<K, V> = LinkedHashMap(capacity)
    map.putAllFromArray(pairs)
    return map
}

/**
 * Zero entries give EmptyMap, and one entry gives an immutable singleton. Otherwise the builder
 * itself is returned, not copied.
 */
fun <K, V> optimizeReadOnlyMap(builder: LinkedHashMap<K, V>): Map<K, V> {
    return when (builder.size) {
        0 -> EmptyMap as Map<K, V>
        1 -> {
            val entry: MutableMap.MutableEntry<K, V> = builder.entries.iterator().next()
            val singletonMap = Collections.singletonMap(
                entry.key,
                entry.value
            )
            singletonMap
        }
        else -> builder
    }
}

/**
 * Keys from the receiver come first; on a clash, the value from map wins.
 */
fun <K, V> Map<out K, V>.plusMap(map: Map<out K, V>): LinkedHashMap<K, V> {
    val result = LinkedHashMap<K, V>(this)
    result.putAll(map)
    return result
}

fun <K, V> AbstractMap<K, V>.putAllFromList(pairs: List<Pair<out K, out V>>) {
    for (pair in pairs) {
        this.put(
            pair.first,
            pair.second
        )
    }
}

fun <K, V> HashMap<K, V>.putAllFromArray(pairs: Array<out Pair<out K, out V>>) {
    for (pair in pairs) {
        this.put(
            pair.first,
            pair.second
        )
    }
}

/**
 * Same size-based choice as the other converters. For three or more pairs, a later duplicate key
 * overwrites an earlier one.
 */
fun <K, V> ArrayList<Pair<out K, out V>>.toMapFromList(): Map<K, V> {
    return when (this.size) {
        0 -> EmptyMap as Map<K, V>
        1 -> {
            val pair = this.get(0)
            val singletonMap = Collections.singletonMap(
                pair.first,
                pair.second
            )
            singletonMap
        }
        else -> {
            val destination = LinkedHashMap<K, V>(Capacity.mapCapacity(this.size))
            destination.putAllFromList(this)
            destination
        }
    }
}

/**
 * The result for two or more entries is a fresh LinkedHashMap, so later changes to the source do
 * not show through.
 */
fun <K, V> Map<out K, V>.toMap(): Map<K, V> {
    return when (this.size) {
        0 -> EmptyMap as Map<K, V>
        1 -> {
            val entry = this.entries.iterator().next()
            val singletonMap = Collections.singletonMap(
                entry.key,
                entry.value
            )
            singletonMap
        }
        else -> LinkedHashMap<K, V>(this)
    }
}

/**
 * Always a new mutable copy, even when the source is empty.
 */
fun <K, V> Map<out K, V>.toMutableMap(): LinkedHashMap<K, V> {
    return LinkedHashMap<K, V>(this)
}
