/*
 * Chooses the layout that a modal activity shows. It picks the first variant matching the device's
 * current orientation and fold state, and otherwise uses the fallback layout.
 */
package unnamed

import android.content.res.Configuration
import com.urbanairship.android.layout.ui.ModalActivity

public class ModalPresentation(
    public val fallbackLayout: LayoutSpec,
    public val orientationVariants: List<LayoutVariant>?,
    public val fullScreen: Boolean,
    public val dismissible: Boolean,
) : InsertionAdapter(PresentationType.MODAL) {

    public fun resolveActivityLayout(activity: ModalActivity): LayoutSpec {
        if (orientationVariants.isNullOrEmpty()) {
            return fallbackLayout
        }

        // Orientations other than portrait or landscape become null, which matches only variants
        // that have no orientation set.
        val orientation = when (activity.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
            Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
            else -> null
        }

        val fold = FoldStates.current(activity)

        // Variants are checked in list order, so a broad variant wins over later specific ones.
        // For example, in landscape with [no fold or orientation, landscape], the first variant is
        // returned.
        return orientationVariants.firstOrNull { variant ->
            (variant.fold == null || variant.fold == fold) &&
                (variant.orientation == null || variant.orientation == orientation)
        }?.layout ?: fallbackLayout
    }
}
