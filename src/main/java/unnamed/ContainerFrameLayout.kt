/*
 * A plain FrameLayout subclass that adds no behaviour and is visible only within its module.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout

internal class ContainerFrameLayout(context: Context) : FrameLayout(context)
