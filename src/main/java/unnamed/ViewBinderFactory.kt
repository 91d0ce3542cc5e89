/*
 * Declares binder creation for a view and exposes one shared implementation.
 */
package unnamed

import android.view.View

interface ViewBinderFactory {
    fun createBinder(view: View): t2d

    companion object {
        val instance: ViewBinderFactoryImpl = ViewBinderFactoryImpl()
    }
}
