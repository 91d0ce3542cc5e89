// Stand-in for the Xandr (AppNexus) SDK's banner view, which no registry serves: a plain placeholder
// naming its inventory code, at the height of its size.
package com.appnexus.opensdk

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class BannerAdView(context: Context) : FrameLayout(context) {
    private var inventoryCode: String? = null
    private var height = 50

    /**
     * memberId is ignored here; the SDK sends it with the inventory code in each ad request.
     */
    fun setInventoryCodeAndMemberID(memberId: Int, inventoryCode: String) {
        this.inventoryCode = inventoryCode
    }

    fun setAdSize(width: Int, height: Int) {
        this.height = height
    }

    fun loadAd(): Boolean {
        removeAllViews()
        addView(TextView(context).apply {
            text = "Ad · $inventoryCode"
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82))
            minHeight = (height * resources.displayMetrics.density).toInt()
        })
        return true
    }
}
