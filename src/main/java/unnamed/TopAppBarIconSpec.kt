/*
 * Describes one top app bar icon by its click action, icon and content description, with enabled
 * fixed to true and no size or loading flag stored.
 */
package unnamed

class TopAppBarIconSpec(
    onClick: IconClickAction,
    val icon: IconName,
    val contentDescription: String
) {
    val enabled: Boolean = true
    val onClick: () -> Unit = onClick

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopAppBarIconSpec) return false

        if (enabled != other.enabled) return false
        // Uses the function object's own equals; a lambda without its own equals compares by
        // identity.
        if (onClick != other.onClick) return false
        if (contentDescription != other.contentDescription) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + contentDescription.hashCode()
        // iconSize is always null
        result = 31 * result + 0
        // isLoading is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopAppBarIconSpec(" +
                "enabled=$enabled, onClick=$onClick, " +
                "contentDescription=$contentDescription, " +
                "iconSize=null, isLoading=false, " +
                "icon=$icon)"
    }
}
