package unnamed

/**
 * An [l55] with an empty [l55.dispose] implementation.
 */
class NoOpDisposable3 : l55 {
    /**
     * Calling this any number of times has no effect.
     */
    override fun dispose() {}
}
