// Stand-in for Google Mobile Ads' Ad Manager banner view and request, which no registry serves:
// the banner shows a plain placeholder naming its ad unit, at the height of its first size.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdSize

class AdManagerAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    private var sizes: List<AdSize> = emptyList()

    fun setAdSizes(vararg adSizes: AdSize) {
        sizes = adSizes.toList()
    }

    /**
     * The request and its custom targeting are ignored here, whereas the SDK sends them with the
     * ad request.
     */
    fun loadAd(request: AdManagerAdRequest) {
        removeAllViews()
        addView(TextView(context).apply {
            text = "Ad · $adUnitId"
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82))
            minHeight = ((sizes.firstOrNull()?.height ?: 50) * resources.displayMetrics.density).toInt()
        })
    }
}

class AdManagerAdRequest private constructor(val customTargeting: Map<String, String>) {
    class Builder {
        private val targeting = LinkedHashMap<String, String>()

        fun addCustomTargeting(key: String, value: String) = apply { targeting[key] = value }

        fun build() = AdManagerAdRequest(targeting)
    }
}
