/*
 * Wraps a ClipData instance so that it can be passed around as one value.
 */
package unnamed

import android.content.ClipData

class ClipDataWrapper(val clipData: ClipData)
