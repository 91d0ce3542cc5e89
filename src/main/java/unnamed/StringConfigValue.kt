/*
 * A Compose modifier element that puts its string into a StringConfigNode on create and on update.
 * Equality and hash depend on the string alone, so two elements holding the same text count as
 * equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that passes its string value to a [StringConfigNode].
 */
internal class StringConfigValue(
    private val value: String,
) : ModifierNodeElement<StringConfigNode>() {
    override fun create(): StringConfigNode {
        return StringConfigNode().also { it.value = this.value }
    }

    override fun update(node: StringConfigNode) {
        node.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringConfigValue) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
