// Stand-in for Airship's channel (com.urbanairship.channel), which no registry here serves: the
// channel's tag groups and attributes, changed through their editors; no Airship server is reached.
package com.urbanairship.channel

class AirshipChannel {
    val tagGroups = mutableMapOf<String, Set<String>>()
    val attributes = mutableMapOf<String, String>()

    fun editTagGroups() = TagGroupsEditor()

    fun editAttributes() = AttributeEditor()

    inner class TagGroupsEditor {
        private val changes = mutableListOf<Pair<String, (Set<String>) -> Set<String>>>()

        fun addTags(group: String, tags: Set<String>) = apply { changes += group to { it + tags } }

        fun removeTags(group: String, tags: Set<String>) = apply { changes += group to { it - tags } }

        fun apply() = synchronized(tagGroups) {
            changes.forEach { (group, change) -> tagGroups[group] = change(tagGroups[group].orEmpty()) }
        }
    }

    inner class AttributeEditor {
        private val changes = mutableMapOf<String, String>()

        fun setAttribute(key: String, value: String) = apply { changes[key] = value }

        fun apply() = synchronized(attributes) { attributes.putAll(changes) }
    }
}
