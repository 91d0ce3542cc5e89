/*
 * An open adapter that passes its layout component and callback adapter straight to its base
 * class.
 */
package unnamed

import androidx.window.extensions.layout.WindowLayoutComponent

open class WindowLayoutAdapter
constructor(
    component: WindowLayoutComponent,
    jsonProvider: ExtensionCallbackAdapter
) : WindowLayoutAdapterBase(component, jsonProvider)
