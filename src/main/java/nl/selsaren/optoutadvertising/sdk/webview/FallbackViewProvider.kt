/*
 * Because it is a () -> Boolean, an implementation can be passed wherever such a function is
 * expected.
 */
package nl.selsaren.optoutadvertising.sdk.webview

/**
 * Answers the MRAID bridge's isViewable when the view itself can't tell.
 */
internal interface FallbackViewProvider : () -> Boolean {
    fun getBackupBoolean(): Boolean

    override fun invoke(): Boolean = getBackupBoolean()
}
