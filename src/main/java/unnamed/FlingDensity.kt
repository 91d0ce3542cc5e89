/*
 * Reads the platform scroll friction and remembers, per composition position, an animation spec
 * built from the current density.
 */
package unnamed

import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

val scrollFriction: Float = ViewConfiguration.getScrollFriction()

@OptIn(InternalComposeApi::class)
fun rememberFlingDensity(composer: Composer): AnimatableSpec<Float> {
    val density = composer.consume(CompositionLocals.localDensity) as DensityConverter2
    // Recreated whenever the density changes.
    val changed = composer.changed(density.density)
    var v = composer.rememberedValue()
    // Composer.Empty means nothing is stored yet, as on first composition; in that case or on
    // change a new spec is built and stored.
    if (changed || v == Composer.Empty) {
        v = AnimatableWrapper<Float>(TextMeasureHolder(density))
        composer.updateRememberedValue(v)
    }
    return v as AnimatableSpec<Float>
}
