/*
 * When invoked, resolves the check-circle-outline icon drawable against the owner view's context.
 */
package unnamed

import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Lambda

class CheckIconLoader(private val owner: HostView) : Lambda<Drawable?>(0), () -> Drawable? {
    override fun invoke(): Drawable? {
        return DrawableResolver.getDrawable(owner.context, UcIconResources.uc_ic_check_circle_outline)
    }
}
