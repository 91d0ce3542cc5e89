/*
 * Log events for SDK startup and for each ad's loading steps. Each subclass returns a fixed
 * message from describe, and the base toString returns that message. AdEvent subclasses add an
 * optional identifier at the start of their message.
 */
package unnamed

import java.util.Date

abstract class SdkLogEvent {

    /**
     * Runs on construction of every subclass, before the subclass's own initialisation, using the
     * creation time.
     */
    init {
        formatTimestamp(Date())
    }

    abstract fun describe(): String

    /**
     * Makes string conversion of the non-data subclasses give their message.
     */
    override fun toString(): String = describe()

    class SdkInitialising : SdkLogEvent() {
        override fun describe(): String = "SDK is initialising"
    }

    class SdkInitialised : SdkLogEvent() {
        override fun describe(): String = "SDK is initialised"
    }

    class ConfigLoading : SdkLogEvent() {
        override fun describe(): String = "Config is loading"
    }

    class ConfigLoaded : SdkLogEvent() {
        override fun describe(): String = "Config is loaded"
    }

    class HeaderBiddingWarmupStarted : SdkLogEvent() {
        override fun describe(): String = "Header Bidding warmup started"
    }

    class HeaderBiddingWarmupFinished : SdkLogEvent() {
        override fun describe(): String = "Header Bidding warmup finished"
    }

    /**
     * The subclasses below are data classes. Their equals and hashCode compare identifier, and
     * their generated toString overrides the base one, so only describe returns the message.
     */
    abstract class AdEvent : SdkLogEvent() {
        /**
         * A null identifier is printed as "null", so AdDidStartLoading() describes itself as "null
         * did start loading".
         */
        data class AdDidStartLoading(private val identifier: String? = null) : AdEvent() {
            override fun describe(): String = "$identifier did start loading"
        }

        data class AdHeaderBiddingStarted(private val identifier: String? = null) : AdEvent() {
            override fun describe(): String = "$identifier ad header bidding started"
        }

        data class AdHeaderBiddingFinished(private val identifier: String? = null) : AdEvent() {
            override fun describe(): String = "$identifier ad header bidding finished"
        }

        data class AdRequestSent(private val identifier: String? = null) : AdEvent() {
            override fun describe(): String = "$identifier ad request sent"
        }

        /**
         * Unlike the others, this has no default, so an identifier must be passed, though it may
         * be null.
         */
        data class AdLoaded(private val identifier: String?) : AdEvent() {
            override fun describe(): String = "$identifier ad loaded"
        }

        data class AdWebViewLoaded(private val identifier: String? = null) : AdEvent() {
            override fun describe(): String = "$identifier ad webview loaded"
        }

        data class AdImpression(private val identifier: String? = null) : AdEvent() {
            override fun describe(): String = "$identifier ad impression"
        }
    }
}
