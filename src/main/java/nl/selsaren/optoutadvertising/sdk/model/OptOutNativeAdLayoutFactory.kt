/*
 * Lets the host app build the native ad's view from the asset map that the ad server sent.
 */
package nl.selsaren.optoutadvertising.sdk.model

import android.content.Context
import android.view.View

/**
 * Builds the view that shows a native ad from the ad's native content (asset name to value).
 */
interface OptOutNativeAdLayoutFactory {
    fun createLayout(context: Context, nativeContent: Map<String, String>): View
}
