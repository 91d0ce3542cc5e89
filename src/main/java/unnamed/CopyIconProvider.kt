/*
 * Loads the uc_ic_copy icon from the owner view's context again on every call.
 */
package unnamed

class CopyIconProvider(private val owner: HostView) : () -> Any? {

    override fun invoke(): Any? {
        val context = owner.context

        return IconLoader.load(
            context,
            UcIconResources.uc_ic_copy
        )
    }
}
