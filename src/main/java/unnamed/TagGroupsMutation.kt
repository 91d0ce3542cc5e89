/*
 * Holds add, remove and set changes to tag groups, each a map from group name to tags, and
 * converts them to and from JSON. The constructor replaces null maps with empty ones, so all three
 * properties are always present and equality and hashing compare them by content.
 * MutationUtils.mergeAll folds a list of mutations into at most two: one that sets whole groups
 * and one with the remaining adds and removes. Within each mutation it applies adds, then removes,
 * then sets, and it walks the mutations in list order. fromJsonList rebuilds mutations from a JSON
 * list through TagUtils.parseTagGroups.
 */
package unnamed

import com.urbanairship.json.JsonValue
import java.util.LinkedHashSet
import java.util.Objects

/**
 * Represents a mutation of tag groups.
 */
class TagGroupsMutation(
    addTags: Map<String, Set<String>>? = null,
    removeTags: Map<String, Set<String>>? = null,
    setTags: Map<String, Set<String>>? = null
) : JsonConvertible {

    /**
     * Returns tag group addTags.
     */
    val addTags: Map<String, Set<String>>

    /**
     * Returns tag group removeTags.
     */
    val removeTags: Map<String, Set<String>>

    /**
     * Returns tag group setTags.
     */
    val setTags: Map<String, Set<String>>

    /**
     * A mutation built with nulls equals one built with empty maps, e.g. TagGroupsMutation(null,
     * null, null) equals TagGroupsMutation(emptyMap(), emptyMap(), emptyMap()).
     */
    init {
        this.addTags = addTags ?: emptyMap()
        this.removeTags = removeTags ?: emptyMap()
        this.setTags = setTags ?: emptyMap()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a
        // TagGroupsMutation.
        if (other == null || javaClass != other.javaClass) return false
        val mutation = other as TagGroupsMutation
        return addTags == mutation.addTags && removeTags == mutation.removeTags && setTags == mutation.setTags
    }

    override fun hashCode(): Int {
        // Hashes the same three maps that equals compares, so equal mutations get equal hashes.
        return Objects.hash(addTags, removeTags, setTags)
    }

    /**
     * Only non-empty maps are passed on under the keys add, remove and set, so an empty part
     * leaves no key at all.
     */
    override fun toJsonValue(): JsonValue {
        return JsonValue.b_4.h(
            com.urbanairship.json.c.a().apply {
                addTags.let {
                    if (it.isNotEmpty()) {
                        b("add", JsonValue.b_4.h(it))
                    }
                }
                removeTags.let {
                    if (it.isNotEmpty()) {
                        b("remove", JsonValue.b_4.h(it))
                    }
                }
                setTags.let {
                    if (it.isNotEmpty()) {
                        b("set", JsonValue.b_4.h(it))
                    }
                }
            }.a()
        )
    }

    override fun toString(): String {
        return "TagGroupsMutation{" +
                "addTags=" + addTags +
                ", removeTags=" + removeTags +
                ", setTags=" + setTags +
                '}'
    }

    object MutationUtils {
        /**
         * Merges a list of tag group mutations into a list of mutations.
         *
         * The LinkedHashMap ensures that we keep the insertion order when creating the payloads.
         *
         * @param mutations a list of TagGroupsMutation objects.
         * @return a list containing the consolidated TagGroupsMutation objects
         */
        @JvmStatic
        fun mergeAll(mutations: List<TagGroupsMutation>?): List<TagGroupsMutation?> {
            // Null and empty input both give an empty list.
            if (mutations.isNullOrEmpty()) {
                return emptyList()
            }

            // allMap holds groups replaced wholesale, while addMap and removeMap hold incremental
            // changes; a group in allMap is never in the other two, since a set drops it from both
            // and later adds or removes for it go to allMap.
            val addMap: MutableMap<String, MutableSet<String>> = LinkedHashMap()
            val removeMap: MutableMap<String, MutableSet<String>> = LinkedHashMap()
            val allMap: MutableMap<String, MutableSet<String>> = LinkedHashMap()

            for (mutation in mutations) {
                for (add in parseTagsGroup(mutation.addTags, true)) {
                    // Once a group has been set, adds change the set contents directly.
                    if (allMap.containsKey(add.a)) {
                        allMap[add.a]?.addAll(add.b)
                    } else {
                        // An add cancels an earlier pending remove of the same tags: remove [b]
                        // then add [b,c] leaves removeMap without the group and addMap with [b,c].
                        if (removeMap.containsKey(add.a)) {
                            removeMap[add.a]?.removeAll(add.b)
                            if (removeMap[add.a]?.isEmpty() == true) {
                                removeMap.remove(add.a)
                            }
                        }
                        addMap.getOrPut(add.a) { LinkedHashSet() }
                            .addAll(add.b)
                    }
                }

                // Mirrors the add loop: a remove strips its tags from pending adds and drops the
                // group when none remain, yet is still recorded; add [a,b] then remove [b] gives
                // add {g:[a]} and remove {g:[b]}.
                for (remove in parseTagsGroup(mutation.removeTags, true)) {
                    if (allMap.containsKey(remove.a)) {
                        allMap[remove.a]?.removeAll(remove.b)
                    } else {
                        if (addMap.containsKey(remove.a)) {
                            addMap[remove.a]?.removeAll(remove.b)
                            if (addMap[remove.a]?.isEmpty() == true) {
                                addMap.remove(remove.a);
                            }
                        }

                        removeMap.getOrPut(remove.a) { LinkedHashSet() }
                            .addAll(remove.b)
                    }
                }

                // Sets use requireTags false, so an empty set is kept and replaces the group with
                // no tags; it also overrides this mutation's own adds and removes for that group,
                // which ran first.
                for (set in parseTagsGroup(mutation.setTags, false)) {
                    // Copied, so later adds and removes never alter the caller's set.
                    allMap[set.a] = set.b.toMutableSet()
                    addMap.remove(set.a)
                    removeMap.remove(set.a)
                }
            }

            val mutationList: MutableList<TagGroupsMutation> = ArrayList()
            // The set-only mutation comes first, then the combined add/remove one, so the result
            // holds zero, one or two entries.
            if (allMap.isNotEmpty()) {
                mutationList.add(TagGroupsMutation(setTags = allMap))
            }

            if (addMap.isNotEmpty() || removeMap.isNotEmpty()) {
                mutationList.add(TagGroupsMutation(addMap, removeMap))
            }
            return mutationList
        }

        @JvmStatic
        fun fromJsonList(jsonList: com.urbanairship.json.b): ArrayList<TagGroupsMutation> {
            // Each list element is read via m(), and its add, remove and set entries are parsed by
            // TagUtils.parseTagGroups; input order is kept.
            return jsonList.a.mapTo(ArrayList()) {
                        val value: com.urbanairship.json.c = it.m()
                        val addTags = TagUtils.parseTagGroups(value.d("add"))
                        val removeTags = TagUtils.parseTagGroups(value.d("remove"))
                        val setTags: Map<String, Set<String>> =
                            TagUtils.parseTagGroups(value.d("set"))
                        TagGroupsMutation(addTags, removeTags, setTags)
                    }
        }

        /**
         * Parses and sanitizes a map of tag groups.
         *
         * @param tags the map of tags
         * @param requireTags whether groups without any tags are dropped
         * @return a sanitized list containing tag group/tag pairs
         */
        private fun parseTagsGroup(
            tags: Map<String, Set<String>>,
            requireTags: Boolean
        ): List<Pair<String, Set<String>>> {
            val tagGroupPairs: MutableList<Pair<String, Set<String>>> = ArrayList()
            for (tagGroup in tags.entries) {
                // Trims characters at or below U+0020 from both ends; keys that trim to nothing
                // are dropped, and two keys that trim to the same name yield two pairs for that
                // group.
                val tagKey: String  = tagGroup.key.trim { it <= ' ' }
                val tagValues: Set<String> = tagGroup.value
                // With requireTags set, groups with no tags are skipped, so adds and removes never
                // create empty entries in the merge maps.
                if (tagKey.isNotEmpty() && (!requireTags || tagValues.isNotEmpty())) {
                    tagGroupPairs.add(Pair(tagKey, tagValues))
                }
            }
            return tagGroupPairs
        }
    }
}
