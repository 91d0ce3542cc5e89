/*
 * Adds and removes ValueConsumer callbacks for PictureInPictureModeInfo.
 */
package unnamed

interface PictureInPictureListener {
    fun addOnPictureInPictureModeChangedListener(listener: ValueConsumer<PictureInPictureModeInfo>)

    fun removeOnPictureInPictureModeChangedListener(listener: ValueConsumer<PictureInPictureModeInfo>)
}
