package unnamed

/**
 * Loads the request and maps a success or an error result to the matching painter state.
 */
public object DefaultImagePreviewHandler : ImagePreviewHandler {

    override suspend fun handle(
        image: PreviewImageLoader,
        imageValue: PreviewRequest
    ): RemotePainter.State {
        // An error result may still carry an image, which is turned into a painter; without one
        // the error state holds a null painter.
        return when (val result = image.execute(imageValue)) {
            is LoadSuccess -> RemotePainter.State.Success(
                ImagePainters.toPainter(result.image, imageValue.context, 1),
                result,
            )
            is LoadError -> {
                return RemotePainter.State.Error(
                    result.image?.let { ImagePainters.toPainter(it, imageValue.context, 1) },
                    result,
                )
            }
        }
    }
}
