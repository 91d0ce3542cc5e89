/*
 * Turns "milk" into "• milk" by prefixing a bullet and a space.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object BulletFormatter : Lambda<String>(1),
    Function1<String, String> {
    override fun invoke(p1: String): String {
        return "\u2022 " + p1
    }
}
