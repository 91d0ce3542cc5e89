/*
 * Layout provider that also returns layout info for given screen arguments.
 */
package unnamed

interface LayoutInfoSource : LayoutProvider {

    fun getLayoutInfo(args: ScreenArgs): LayoutFlow

    override fun hashCode(): Int
}
