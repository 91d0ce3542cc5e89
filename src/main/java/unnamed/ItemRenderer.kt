/*
 * Contract for rendering a RenderItem asynchronously into an exposed View.
 */
package unnamed

import android.view.View

public interface ItemRenderer {
    public suspend fun render(item: RenderItem)

    public val view: View
}
