package unnamed

/**
 * A sealed class representing a display label; Subclasses should override [render]
 */
sealed class DisplayLabel {
    abstract fun render(): String

    // Rendered as {key}:{value}
    data class SeparatedLabel(val key: String, val value: String) : DisplayLabel() {
        override fun render(): String = "$key:$value"
    }

    // Rendered as {prefix}{suffix}
    data class ConcatenatedLabel(val prefix: String, val suffix: String) : DisplayLabel() {
        override fun render(): String = "$prefix$suffix"
    }

    /**
     * Final, so data subclasses use render() as toString, e.g. SeparatedLabel("a", "b") prints
     * "a:b".
     */
    final override fun toString(): String = render()
}
