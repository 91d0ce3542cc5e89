/*
 * Lambda that builds a new saved zoom-state holder on each call, always constructed from true and
 * null.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import me.saket.telephoto.zoomable.internal.SavedZoomableState

public class ZoomableStateFactory(arity: Int) : Lambda<SavedStateHolder>(arity), () -> SavedStateHolder {
    override fun invoke(): SavedStateHolder = SavedStateHolder(SavedZoomableState(true, null))
}
