/*
 * Helpers for closing a resource during error handling and for building a NavigationHostView with
 * three navigators registered in order.
 */
package unnamed

import android.content.Context
import java.io.Closeable

object SupportUtils {

    @JvmStatic
    fun closeSuppressed(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (th: Throwable) {
                ErrorReporter4.addSuppressedSafely(cause, th)
            }
        }
    }

    @JvmStatic
    fun createClient(context: Context): NavigationHostView {
        val host = NavigationHostView(context)
        host.navigatorProvider.s.apply {
            a(g53(this))
            a(k53())
            a(x05())
        }
        return host
    }
}
