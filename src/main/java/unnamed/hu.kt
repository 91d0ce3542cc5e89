/*
 * Holds two f97 instances, built from min and from max.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

object hu {
    val a_5 = f97(::min)

    val b_4 = f97(::max)
}
