/*
 * Names MRAID events, pairing each constant with its JavaScript event string.
 */
package nl.selsaren.optoutadvertising.sdk.webview.mraid

public enum class MraidEvents(val rawValue: String) {
    ViewableChange("viewableChange")
}
