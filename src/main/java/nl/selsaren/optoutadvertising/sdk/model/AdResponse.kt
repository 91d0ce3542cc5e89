/*
 * Declares the fields a publisher reads from a loaded ad: the slot, the creative id, the size and
 * the native content.
 */
package nl.selsaren.optoutadvertising.sdk.model

/**
 * A loaded ad as the publisher sees it. The SDK's own implementation is [AdDetails].
 */
interface AdResponse {
    val adSlot: String
    val creativeId: String
    val width: Int
    val height: Int
    /**
     * Empty for a display ad; the native fields otherwise.
     */
    val nativeContent: Map<String, String>
}
