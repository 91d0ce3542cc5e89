/*
 * Function object that, for its View receiver, returns a content capture bridge when the platform
 * provides a session, and otherwise null.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession

class ContentCaptureSessionProvider(arity: Int,
 receiver: Any?,
 owner: Class<*>?,
 name: String?,
 signature: String?,
 flags: Int
) : FunctionRef(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val view = receiver as View
        // The API 30 configuration runs before the session lookup. Below API 29 the result is
        // always null.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewAccessor.Api30.configure(view)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            val session: ContentCaptureSession? = ViewAccessor.Api29.getContentCaptureSession(view)
            if (session != null) {
                return ContentCaptureBridge(session = session, view = view)
            }
        }
        return null
    }
}
