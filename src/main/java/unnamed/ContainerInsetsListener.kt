/*
 * Applies window insets to a fragment's layout. The top of the first requested inset type becomes
 * the container's top margin, and the left and right of the second become the root view's
 * horizontal padding. The insets are returned unconsumed, and binding must be non-null when this
 * is called.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.zenrinia.immoweb.fragment.SavedContainerFragment

class ContainerInsetsListener(val fragment: SavedContainerFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(1)
        val notchInsets = insets.getInsets(130)

        val container = fragment.binding!!.container
        val mlp = container.layoutParams as ViewGroup.MarginLayoutParams

        mlp.topMargin = systemBars.top
        container.layoutParams = mlp

        fragment.binding!!.root.updatePadding(
            left = notchInsets.left,
            right = notchInsets.right
        )
        return insets
    }
}
