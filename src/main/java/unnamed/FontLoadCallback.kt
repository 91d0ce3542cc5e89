/*
 * Bridges a resource font callback to a suspended coroutine: a retrieved typeface resumes the
 * continuation, and a failure cancels it with an IllegalStateException that names the request and
 * the numeric failure reason.
 */
package unnamed

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.core.provider.FontsContractCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class FontLoadCallback(
    val continuation: CancellableContinuation<Typeface>,
    val request: FontSource,
) : ResourcesCompat.FontCallback() {
    override fun onFontRetrieved(typeface: Typeface) {
        continuation.resume(typeface)
    }

    override fun onFontRetrievalFailed(@FontsContractCompat.FontRequestCallback.FontRequestFailReason fontRequestResult: Int) {
        continuation.cancel(
            IllegalStateException(
                "Unable to load font $request " +
                    "(reason=$fontRequestResult)"
            )
        )
    }
}
