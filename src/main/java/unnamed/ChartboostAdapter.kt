/*
 * Forwards one consent decision to the Chartboost SDK. CCPA maps to sale opt-in or opt-out, and
 * every other regulation maps to both GDPR behavioral consent and LGPD consent. setConsent first
 * checks that the SDK class loads. Any throwable from that check or from the SDK calls goes to
 * reportError, and the call then answers false.
 */
package unnamed

import android.content.Context
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.privacy.model.CCPA
import com.chartboost.sdk.privacy.model.GDPR
import com.chartboost.sdk.privacy.model.LGPD

/**
 * Passes privacy consent on to the Chartboost SDK.
 */
class ChartboostAdapter(
    override val config: RequestData,
    @JvmField val context: Context,
) : ConsentAdapter("Chartboost", config, null) {
    override fun setConsent(consent: Boolean, regulation: ConsentRegulation): Boolean {
        return runCatching {
            // Fails with ClassNotFoundException when the SDK is absent, so the failure is reported
            // before any SDK method is reached.
            Class.forName("com.chartboost.sdk.Chartboost")
            when (regulation) {
                ConsentRegulation.CCPA -> setCcpaConsent(context, consent)
                else -> {
                    setGdprConsent(context, consent)
                    setLgpdConsent(context, consent)
                }
            }
            // Reached only when every SDK call above returned without throwing.
            true
        }.onFailure(::reportError).getOrDefault(false)
    }

    override fun networkName(): String = "Chartboost"

    companion object {
        /**
         * Set CCPA consent in the Chartboost SDK.
         */
        @JvmStatic
        fun setCcpaConsent(context: Context, consent: Boolean) {
            // true maps to OPT_IN_SALE and false to OPT_OUT_SALE.
            val ccpaConsent = if (consent) CCPA.CCPA_CONSENT.OPT_IN_SALE else CCPA.CCPA_CONSENT.OPT_OUT_SALE
            Chartboost.addDataUseConsent(context, CCPA(ccpaConsent))
        }

        /**
         * Set GDPR consent in the Chartboost SDK.
         */
        @JvmStatic
        fun setGdprConsent(context: Context, consent: Boolean) {
            // true maps to BEHAVIORAL and false to NON_BEHAVIORAL.
            val gdprConsent = if (consent) GDPR.GDPR_CONSENT.BEHAVIORAL else GDPR.GDPR_CONSENT.NON_BEHAVIORAL
            Chartboost.addDataUseConsent(context, GDPR(gdprConsent))
        }

        /**
         * Set LGPD consent in the Chartboost SDK.
         */
        @JvmStatic
        fun setLgpdConsent(context: Context, consent: Boolean) {
            Chartboost.addDataUseConsent(context, LGPD(consent))
        }
    }
}
