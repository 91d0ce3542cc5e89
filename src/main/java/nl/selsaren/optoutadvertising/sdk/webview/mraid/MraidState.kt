/*
 * Use rawValue, the lowercase MRAID name such as "expanded", rather than the uppercase constant
 * name.
 */
package nl.selsaren.optoutadvertising.sdk.webview.mraid

/**
 * The MRAID states, with the names the MRAID API reports.
 */
public enum class MraidState(val rawValue: String) {
    LOADING("loading"),
    DEFAULT("default"),
    EXPANDED("expanded"),
    RESIZED("resized"),
    HIDDEN("hidden"),
}
