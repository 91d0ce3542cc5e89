/*
 * Callbacks for creating, preparing and closing a menu, plus an optional toolbar host.
 */
package unnamed

import android.view.Menu

interface MenuHandler {
    fun getToolbarHost(): Marker3?

    fun onCreateMenu(menu: Menu): Boolean
    fun onPrepareMenu(menu: Menu): Boolean
    fun onMenuClosed()
}
