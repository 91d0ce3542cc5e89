/*
 * Delivers a typeface by name. It prefers a file bundled under the app's fonts assets, and
 * otherwise asks the downloadable font provider. Provider lookups run on a shared background
 * thread, and results come back through a handler. A null name returns at once, and the callback
 * is never called.
 */
package unnamed

import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.core.os.ExecutorCompat
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import com.zenrinia.immoweb.R

object FontLoader {

    val certsResId = R.array.com_google_android_gms_fonts_certs
    /**
     * Lazy, so the fonts thread starts only on the first provider request and is then reused.
     */
    val backgroundHandler: Lazy<Handler> = lazy { Handler(HandlerThread("fonts").apply { start() }.looper) }

    fun requestFont(
        context: ContextThemeWrapper,
        fontName: String?,
        onFontReceived: (Typeface) -> Unit
    ) {
        fontName ?: return

        // The name must match an exact file name listed in assets/fonts, such as "Lato.ttf". On a
        // match, the callback runs synchronously on the caller's thread.
        if (context.assets.list("fonts")?.contains(fontName) == true) {
            return onFontReceived(
                Typeface.createFromAsset(context.assets, "fonts/$fontName")
            )
        }
        // The provider query is "name=" plus the font name, checked against the certificate array
        // resource.
        val query = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "name=$fontName",
            certsResId
        )

        val callback = object : FontsContractCompat.FontRequestCallback() {
            override fun onTypefaceRetrieved(typeface: Typeface) = onFontReceived(typeface)
        }
        val loadingHandler = backgroundHandler.value
        // Results are delivered on the caller's looper, or on the main looper when the caller has none.
        val callbackHandler = if (Looper.myLooper() == null) {
            Handler(Looper.getMainLooper())
        } else {
            Handler()
        }
        val callbackExecutor = ExecutorCompat.create(callbackHandler)
        val loadingExecutor = ExecutorCompat.create(loadingHandler)
        val applicationContext = context.applicationContext
        FontsContractCompat.requestFont(
            applicationContext,
            query,
            0,
            loadingExecutor,
            callbackExecutor,
            callback
        )
    }
}
