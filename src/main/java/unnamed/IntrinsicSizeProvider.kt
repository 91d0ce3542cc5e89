/*
 * Contract for reporting a component's intrinsic sizes within a SizeContext; some queries also
 * take a direction.
 */
package unnamed

interface IntrinsicSizeProvider {

    fun minimumHeight(context: SizeContext): Int

    fun getRequiredWidth(context: SizeContext, direction: SizeDirection): Int

    fun getRequiredHeight(context: SizeContext): Int

    fun getMinHeightSize(context: SizeContext, direction: SizeDirection): Int
}
