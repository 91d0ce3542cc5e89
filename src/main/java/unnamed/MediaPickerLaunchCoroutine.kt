/*
 * Launches the media picker for the given MIME types, then clears the view model's failure flag.
 */
package unnamed

class MediaPickerLaunchCoroutine(
    private val mediaPickerLauncher: PickerLauncher<Array<String>, *>,
    private val mimeTypes: Array<String>,
    private val viewModel: ImagePickerState,
) {

    fun run() {
        mediaPickerLauncher.launch(mimeTypes)
        viewModel._failed.value = false
    }
}
