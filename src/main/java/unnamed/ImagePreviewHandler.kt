package unnamed

/**
 * Produces the painter state shown for a request in previews.
 */
public fun interface ImagePreviewHandler {
    /**
     * Loads the given request and turns its result into a painter state.
     */
    public suspend fun handle(
        image: PreviewImageLoader,
        imageValue: PreviewRequest
    ): RemotePainter.State
}
