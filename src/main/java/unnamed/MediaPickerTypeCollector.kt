/*
 * Launches a picker request for the current media type, photo or video, through the given
 * launcher, and clears the loading flag once launch returns.
 */
package unnamed

object MediaPickerTypeCollector {
    suspend fun collect(
        viewModel: ImagePickerState,
        onResult: LauncherHolder<VisualMediaRequest, *>,
    ) {
        val type = when (viewModel.mediaType.value) {
            ImagePickerState.MediaType.PHOTO -> VisualMediaRequests.build(PhotoMediaType.instance)
            ImagePickerState.MediaType.VIDEO -> VisualMediaRequests.build(SharedDefault.instance)
        }
        onResult.launch(type)
        viewModel.loading.value = false
    }
}
