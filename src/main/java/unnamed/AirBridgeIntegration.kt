/*
 * Starts or stops AirBridge tracking according to consent. Any failure is reported through
 * reportError, and the method returns false instead of throwing.
 */
package unnamed

import co.ab180.airbridge.Airbridge

class AirBridgeIntegration(private val host: IntegrationHost) :
    ThirdPartyIntegration("AirBridge", host, null) {
    override fun host(): IntegrationHost {
        return host
    }

    override fun name(): String {
        return "AirBridge"
    }

    override fun applyConsent(
        running: Boolean,
        regulation: ConsentRegulation,
    ): Boolean {
        return try {
            // Probes for the SDK class first, so a missing library throws here and is reported
            // before any Airbridge call is made.
            Class.forName("co.ab180.airbridge.Airbridge")
            if (running) {
                Airbridge.startTracking()
            } else {
                Airbridge.stopTracking()
            }
            true
        } catch (th: Throwable) {
            reportError(th)
            false
        }
    }
}
