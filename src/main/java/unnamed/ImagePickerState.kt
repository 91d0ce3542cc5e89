/*
 * Holds an image picker's state: a Uri that starts as Uri.EMPTY, plus five values each made
 * through i.b, with enabled seeded from the constructor argument. STATE_SAVER pairs a save lambda
 * with a restore lambda.
 */
package unnamed

import android.net.Uri

class ImagePickerState(
    initialEnabled: Boolean
) {

    var uri: Uri = Uri.EMPTY

    val showPicker = androidx.compose.runtime.i.b(false)

    val enabled = androidx.compose.runtime.i.b(initialEnabled)

    val loading = androidx.compose.runtime.i.b(false)

    val failed = androidx.compose.runtime.i.b(false)

    val mediaType = androidx.compose.runtime.i.b(MediaType.PHOTO)

    /**
     * Writes through a cast to SnapshotMutableState rather than replacing the enabled holder.
     */
    fun setEnabled(enabled: Boolean) { (this.enabled as SnapshotMutableState<Any?>).value = enabled }

    enum class MediaType { PHOTO, VIDEO }

    companion object {
        @JvmField
        val STATE_SAVER = StateSaver(ImagePickerSaveLambda(0), ImagePickerRestoreLambda())
    }
}
