/*
 * Defines two singleton cache modes, none and default, and a lookup from a key string to a mode.
 * Equality depends only on the subclass, so any two instances of the same mode are equal whatever
 * their key.
 */
package unnamed

import java.util.LinkedHashMap

abstract class CacheMode(val key: String) {
    class DefaultCacheMode(key: String) : CacheMode(key)
    {
        companion object {
            val DEFAULT = DefaultCacheMode("default")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DefaultCacheMode) return false
            return true
        }

        override fun hashCode(): Int {
            return -844164506
        }

        override fun toString(): String {
            return "Default"
        }

    }

    class NoneCacheMode(key: String) : CacheMode(key) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoneCacheMode) return false
            return true
        }

        override fun hashCode(): Int {
            return -984257229
        }

        override fun toString(): String {
            return "None"
        }
        companion object {
            val NONE = NoneCacheMode("none")
        }
    }
    companion object {
        /**
         * The map is built from the two singletons. A key that matches neither, such as "disk",
         * gives null.
         */
        val byKey: Map<String, CacheMode> =
            listOf(NoneCacheMode.NONE, DefaultCacheMode.DEFAULT).associateBy { it.key }
    }
}
