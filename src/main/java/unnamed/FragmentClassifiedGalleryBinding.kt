/*
 * Inflates the gallery layout and finds the ComposeView that the gallery is drawn in, throwing
 * during construction if the id is absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zenrinia.immoweb.R

/** Binding of fragment_classified_gallery: the ComposeView that holds the gallery. */
class FragmentClassifiedGalleryBinding private constructor(val root: View) {

    val composeView: ComposeView = root.requireViewById(R.id.compose_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentClassifiedGalleryBinding =
            FragmentClassifiedGalleryBinding(inflater.inflate(R.layout.fragment_classified_gallery, parent, attachToParent))
    }
}
