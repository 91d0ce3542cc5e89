/*
 * Models every outcome an ad can report as one sealed hierarchy. AdError holds the failure reasons
 * and AdEvent holds the lifecycle events, so a when over AdResult can be checked for
 * exhaustiveness. Each case overrides toString to give a readable message, and that message is
 * what callers get when they log or show the result. Constructing any case passes the current time
 * to TimeTracker.record through the shared init block. Cases without details are data objects,
 * while cases that carry details are data classes whose equality follows their constructor
 * properties.
 */
package unnamed

import java.util.Date

/**
 * AdResult is sealed, so its only direct subclasses are AdError and AdEvent, and both are sealed
 * too, which lets callers branch on those two before matching a specific case.
 */
sealed class AdResult {

    /**
     * This block runs for every instance of every subclass, before the subclass's own
     * initializers. For a data object that means once, on first access, but a data class such as
     * Received or ImaEvent records a new Date each time it is constructed.
     */
    init {
        // record timestamp
        TimeTracker.record(Date())
    }

    /**
     * These are the failure reasons; ItemsByKey can nest other AdError values, including further
     * ItemsByKey, so one result can carry several failures.
     */
    sealed class AdError : AdResult() {
        /**
         * An error described by [message].
         */
        data class Message(val message: String) : AdError() {
            /**
             * Returns the message unchanged, so an empty message yields an empty string.
             */
            override fun toString(): String {
                return message
            }
        }

        /**
         * No AdView could be provided.
         */
        data object NoAdView : AdError() {
            override fun toString(): String {
                return "No AdView could be provided."
            }
        }

        /**
         * An internal error happened.
         */
        data object InternalError : AdError() {
            override fun toString(): String {
                return "ERROR_CODE_INTERNAL_ERROR: Something happened internally; " +
                        "for instance, an invalid response was received from the ad server."
            }
        }

        /**
         * The ad request was successful, but no ad was returned due to lack of ad inventory.
         */
        data object NoFill : AdError() {
            override fun toString(): String {
                return "ERROR_CODE_NO_FILL: The ad request was successful, but no ad was returned " +
                        "due to lack of ad inventory."
            }
        }

        /**
         * Keeps only the numeric code, which is interpolated into the message; for example, code
         * 42 gives "The IMA ad had the following error: 42".
         */
        data class ImaError(val errorCode: Int) : AdError() {
            override fun toString(): String {
                return "The IMA ad had the following error: $errorCode"
            }
        }

        /**
         * The ad request was unsuccessful due to network connectivity.
         */
        data object NetworkError : AdError() {
            override fun toString(): String {
                return "ERROR_CODE_NETWORK_ERROR: The ad request was unsuccessful due to network " +
                        "connectivity."
            }
        }

        /**
         * The ad request was invalid.
         */
        data object InvalidRequest : AdError() {
            override fun toString(): String {
                return "ERROR_CODE_INVALID_REQUEST: The ad request was invalid; " +
                        "for instance, the ad unit ID was incorrect."
            }
        }

        data object MissingAdTag : AdError() {
            override fun toString(): String {
                return "Ad tag was missing or empty for the video ad. Please make sure to configure a valid VAST tag."
            }
        }

        data object NotActivityContext : AdError() {
            override fun toString(): String {
                return "Context provided is not an ActivityContext. Avoid passing an ApplicationContext," +
                        " ServiceContext, BroadcastReceiverContext, or any other non-Activity context."
            }
        }

        /**
         * Groups errors under string tags. toString gives each entry a "tag <key>:" header line
         * followed by its errors, with a blank line between errors and between entries. For
         * example, {"a" to [NoFill, NetworkError]} prints "tag a:", then the NoFill text, a blank
         * line, then the NetworkError text. An empty map prints an empty string, an empty list
         * prints only its header, and entry order follows the map's iteration order.
         */
        data class ItemsByKey(val itemsByKey: Map<String, List<AdError>>) : AdError() {
            override fun toString(): String {
                return itemsByKey.entries.joinToString(separator = "\n\n") { (tag, errors) ->
                    "tag $tag:\n" +
                            errors.joinToString(separator = "\n\n") { error ->
                                error.toString()
                            }
                }
            }
        }

        data object NoFallbackProduct : AdError() {
            override fun toString(): String {
                return "No fallback product defined for the native view."
            }
        }

        /**
         * The detail is wrapped between fixed text and a trailing period, so a detail that already
         * ends in a period shows two.
         */
        data class LowMemoryWarning(val lowMemoryDetail: String) : AdError() {
            override fun toString(): String {
                return "A low memory condition was detected: $lowMemoryDetail."
            }
        }

        data object DefaultAdDetected : AdError() {
            override fun toString(): String {
                return "Default Ad (creative) detected. This ad should not be displayed!"
            }
        }

        data object BrandSafetyViolation : AdError() {
            override fun toString(): String {
                return "Brand Safety detected. This ad should not be displayed!"
            }
        }

        data object WebViewCrashed : AdError() {
            override fun toString(): String {
                return "The WebView rendering the ad has crashed."
            }
        }

        data object AdFree : AdError() {
            override fun toString(): String {
                return "User has an ad-free experience."
            }
        }

        data object LowMemoryError : AdError() {
            override fun toString(): String {
                return "A low memory error was received."
            }
        }

        data object TechnologyDisabled : AdError() {
            override fun toString(): String {
                return "The selected technology is disabled."
            }
        }

        data object TechnologyNotInitialized : AdError() {
            override fun toString(): String {
                return "Technology is not initialized."
            }
        }

        data object FeedFailed : AdError() {
            override fun toString(): String {
                return "The feed failed to be fetched or mapped."
            }
        }

        data object PoliticalProductMissing : AdError() {
            override fun toString(): String {
                return "The product for the political ad is missing."
            }
        }

        data object ConsentsMissing : AdError() {
            override fun toString(): String {
                return "Required consents to show Google Ads (DFP) weren't given."
            }
        }

        data object SlotProviderDisabled : AdError() {
            override fun toString(): String {
                return "The slot provider is disabled."
            }
        }
    }

    /**
     * These are non-failure notifications about an ad's lifecycle; some carry data such as a size,
     * a creative ID or click URLs.
     */
    sealed class AdEvent : AdResult() {
        /**
         * The ad received has an impression.
         */
        data object Impression : AdEvent() {
            override fun toString(): String {
                return "Ad impression recorded"
            }
        }

        /**
         * The ad loading has started.
         */
        data object Loading : AdEvent() {
            override fun toString(): String {
                return "Ad is loading"
            }
        }

        /**
         * The user is about to return to the application after clicking on an ad.
         */
        data object ReturnedFromClick : AdEvent() {
            override fun toString(): String {
                return "User is about to return to the application after clicking on an Ad."
            }
        }

        /**
         * The ad has opened an overlay covering the screen.
         */
        data object OverlayOpened : AdEvent() {
            override fun toString(): String {
                return "Ad opens overlay covering the screen."
            }
        }

        /**
         * User leaves the app after clicking on an ad.
         */
        data object LeftApplication : AdEvent() {
            override fun toString(): String {
                return "Ad leaves the application (e.g., to go to the browser)."
            }
        }

        /**
         * An ad has been clicked.
         */
        data object Clicked : AdEvent() {
            override fun toString(): String {
                return "Ad was clicked"
            }
        }

        /**
         * An ad has been received.
         */
        data class Received(
            val creativeId: String? = null,
            val isFallback: Boolean = false,
            val adInfo: AdInfo? = null
        ) : AdEvent() {

            /**
             * This label is computed once at construction and is not part of equals or hashCode. A
             * null creativeId gives an empty label, so toString prints just "Ad is received.",
             * while "abc" gives "Ad is received. Creative ID: abc".
             */
            val creativeIdLabel = creativeId?.run {
                " Creative ID: $creativeId"
            } ?: ""

            override fun toString(): String {
                return "Ad is received.$creativeIdLabel"
            }
        }

        /**
         * The ad has changed size.
         */
        data class SizeChanged(val width: Int, val height: Int) : AdEvent() {
            /**
             * Replaces the generated hash but stays consistent with equals, which still compares
             * only width and height. Since Int.hashCode() is the value itself, width 2 and height
             * 3 give (2*31+3)*31+0 = 2015.
             */
            override fun hashCode(): Int {
                // a third, always-zero component is folded into the hash
                return (width.hashCode() * 31 + height.hashCode()) * 31 + 0.hashCode()
            }

            /**
             * Hands the two dp values and three label fragments to SizeFormatter, whose result
             * becomes the message.
             */
            override fun toString(): String {
                return SizeFormatter.format(
                    width, height, "Ad changed size event received. width:",
                    "dp height:", "dp"
                )
            }
        }

        /**
         * An IMA ad event occurred.
         */
        data class ImaEvent(val eventMessage: String) : AdEvent() {
            override fun toString(): String {
                return "IMA ad event: $eventMessage"
            }
        }

        data object InViewport : AdEvent() {
            override fun toString(): String {
                return "Ad in viewport"
            }
        }

        /**
         * fallbackUrl may be null, and a string template then prints the word null in the message.
         */
        data class UnhandledClick(val clickUrl: String, val fallbackUrl: String?) :
            AdEvent() {
            override fun toString(): String {
                // The message puts a space and a newline before the fallback part, so it always
                // spans two lines.
                return "Unhandled ad click url = $clickUrl \n fallbackUrl = $fallbackUrl"
            }
        }
    }
}
