/*
 * A FrameLayout built from a Context that adds nothing to its superclass.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout

class PlaceholderFrameLayout(
        context: Context
) : FrameLayout(context) {
}
