/*
 * Animates a Color toward a target value by converting it to an animatable vector in the target's
 * color space, with a default spring animation.
 */
package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * One spring spec, created once at file level, is shared by every caller that does not pass its
 * own spec.
 */
private val defaultSpec: SpringSpec<Color> = spring()

@Composable
fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color> = defaultSpec, label: String = "ColorAnimation"): State<Color> {
    // The converter depends on the color space of the target value.
    val converter = remember(targetValue.colorSpace) { Color.VectorConverter(targetValue.colorSpace) }
    // Each change of targetValue starts an animation from the current value, and the returned
    // State updates on every frame.
    return animateValueAsState(targetValue,
                    converter,
                    animationSpec,
                    label = label)
}
