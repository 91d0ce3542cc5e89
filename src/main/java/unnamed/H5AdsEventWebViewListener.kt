/*
 * Relays each H5 ads event to the target WebView by evaluating the event name as JavaScript, with
 * no callback for the result.
 */
package unnamed

import android.webkit.WebView
import com.google.android.gms.ads.h5.OnH5AdsEventListener
import com.google.android.gms.internal.measurement.zzru
import java.util.ArrayList

class H5AdsEventWebViewListener(val target: Any) : OnH5AdsEventListener, mdf {

    override fun onH5AdsEvent(eventName: String) {
        (target as WebView).evaluateJavascript(eventName, null)
    }

    override fun get(): Any {
        return zzru(target as ArrayList<Object>)
    }
}
