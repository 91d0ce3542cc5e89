package unnamed

/**
 * Something that can be prepared with a context and asked whether it is ready.
 */
public interface OverlayController {
    /**
     * Prepares with the given context.
     *
     * @return A [TypeBase].
     */
    public fun prepare(context: PrepareContext): TypeBase

    /**
     * A readiness check.
     *
     * @return `true` if ready, otherwise `false`.
     */
    public fun isReady(): Boolean
}
