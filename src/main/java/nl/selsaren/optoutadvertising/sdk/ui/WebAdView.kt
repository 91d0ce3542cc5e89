/*
 * Adds web-ad settings to AdView's slot configuration and loading. OptOutAdView implements each
 * one by passing it to its OptOutBridgeWebView, so that view decides what a null size or the
 * resize flag does.
 */
package nl.selsaren.optoutadvertising.sdk.ui

import android.util.Size
import nl.selsaren.optoutadvertising.sdk.model.AdSlot

/**
 * An [AdView] that renders web (HTML/MRAID) ads, with a max size, resize behaviour, size change
 * listeners and custom targeting params.
 */
interface WebAdView : AdView {
    fun configure(adSlot: AdSlot, maxSize: Size)

    fun configure(adSlot: AdSlot, maxSize: Size, doNotResizeToView: Boolean)

    fun setMaxSize(maxSize: Size?)

    fun setDoNotResizeToView(doNotResizeToView: Boolean)

    fun setOnHeightChangedListener(listener: ((Int) -> Unit)?)

    fun setOnWidthChangedListener(listener: ((Int) -> Unit)?)

    fun addCustomParam(key: String, value: String)

    fun removeCustomParam(key: String)
}
