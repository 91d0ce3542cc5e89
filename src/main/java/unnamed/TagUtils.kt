package unnamed

import com.urbanairship.UALog
import com.urbanairship.json.JsonValue

internal object TagUtils {
    /**
     * Parses tag groups from JSON.
     *
     * @param value The tag groups as JSON.
     * @return A map of string sets or null.
     */
    @JvmStatic
    fun parseTagGroups(value: JsonValue?): Map<String, Set<String>>? {
        // A null value, or one with no map, yields null.
        val map = value?.map ?: return null

        val groups: MutableList<Pair<String, Set<String>>> = ArrayList()
        map.forEach { entry ->
            val group = entry.key
            // Non-string items are dropped and duplicates merge.
            val tags: Set<String> = entry.value.optList().mapNotNull { it.string }.
                    toSet()

            groups.add(Pair(group, tags))
        }

        // An empty map yields null rather than an empty map.
        return if (groups.isEmpty()) null else groups.toMap()
    }

    /**
     * Normalizes a tag set.
     *
     * @param tags The set of tags.
     * @return The normalized set of tags.
     */
    @JvmStatic
    fun normalizeTags(tags: Set<String>): Set<String> {
        val normalizedTags = tags.mapNotNull { tag ->
            val trimmed = tag.trim { it <= ' ' }
            // Only tags of 1 to 127 characters after trimming are kept.
            if (trimmed.isEmpty() || trimmed.length > 127) {
                UALog.e("Tag with zero or greater than max length was removed from set: $trimmed")
                null
            } else {
                trimmed
            }
        }

        // Inputs can collapse after trimming, e.g. " a" and "a " become one tag.
        return normalizedTags.toSet()
    }
}
