/*
 * Lists the three ways a clicked ad can open; an ad UX config carries one of them.
 */
package unnamed

/**
 * Where a clicked ad opens: left to the client app (platform browser), or opened by the SDK in its
 * own or an external browser.
 */
enum class OpenAdBehavior {
    openPlatformBrowser,
    openSDKBrowser,
    openExternalBrowser,
}
