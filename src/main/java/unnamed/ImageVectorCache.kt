/*
 * Maps a theme and resource id pair to a weakly held vector image and its configuration flags.
 */
package unnamed

import android.content.res.Resources
import java.lang.ref.WeakReference

class ImageVectorCache {
    val entries = HashMap<Key, WeakReference<ImageVectorEntry>>()

    data class Key(val theme: Resources.Theme, val id: Int)

    data class ImageVectorEntry(val imageVector: VectorImage, val configFlags: Int)
}
