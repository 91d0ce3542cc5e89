/*
 * Pairs a minimum and maximum value with a predicate over Resources.
 */
package unnamed

import android.content.res.Resources

class ResourceQualifier(
    val minValue: Int,
    val maxValue: Int,
    val predicate: Transformer2<Resources, Boolean>,
)
