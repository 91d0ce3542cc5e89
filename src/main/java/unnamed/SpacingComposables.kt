package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * Composition local holding the mapping from [IconName] to a resource id.
 */
@JvmField
val spacingLocal = MutableStateFactory(IconResourcesFactory(0))

/**
 * Looks up the resource id for [p] in the current [spacingLocal] value and returns its painter.
 */
@Composable
fun spacing(p: IconName): Painter2 {
    val u = spacingLocal.current
    // Keyed on the icon name only, so a new spacingLocal value does not refresh an already
    // remembered id.
    val id = remember(p) { u.resourceId(p) }
    return ResourcePainter.of(id, 0, currentComposer)
}
